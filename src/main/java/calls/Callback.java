/*
 * Hands a Retrofit call unchanged to the shared call wrapper it extends.
 */
package calls;

/** retrofit2.Call under the name its callers use (see http.HttpCall). */
public class Callback extends http.HttpCall {
    public Callback(retrofit2.Call<Object> call) {
        super(call);
    }
}
