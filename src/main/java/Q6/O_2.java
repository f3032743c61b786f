/*
 * Holds one Retrofit response unchanged in a public final field.
 */
package Q6;

/** retrofit2.Response under its R8 name, holding the real response. */
public class O_2 {
    public final retrofit2.Response<Object> response;

    public O_2(retrofit2.Response<Object> response) {
        this.response = response;
    }
}
