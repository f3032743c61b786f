/*
 * Holds one Retrofit call in a public final field.
 */
package Q6;

/** retrofit2.Call under its R8 name, holding the real call. */
public class c_2 {
    public final retrofit2.Call<Object> call;

    public c_2(retrofit2.Call<Object> call) {
        this.call = call;
    }
}
