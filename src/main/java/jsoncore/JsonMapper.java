/*
 * Builds a Moshi from the registry's builder once, at construction, so later additions to the
 * registry do not reach it.
 */
package jsoncore;

/** com.squareup.moshi.Moshi under the name its callers use, built from a builder. */
public class JsonMapper extends Y4.H_2 {
    public JsonMapper(jsonbuild.JsonAdapterRegistry builder) {
        super(builder.builder.build());
    }
}
