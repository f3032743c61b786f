/*
 * Hands an existing Moshi to Y4.H_2's constructor and adds nothing.
 */
package jsonengine;

/** com.squareup.moshi.Moshi as the JSON engine that a serializer wraps. */
public class JsonEngine extends Y4.H_2 {
    public JsonEngine(com.squareup.moshi.Moshi moshi) {
        super(moshi);
    }
}
