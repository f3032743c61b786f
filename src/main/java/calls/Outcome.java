/*
 * Wraps a Retrofit response and also keeps a wrapper around the underlying raw HTTP response.
 */
package calls;

/** retrofit2.Response under the name its callers use (see http.HttpResponse): {@code status} is the raw response. */
public class Outcome extends http.HttpResponse {
    public final x6.E_2 status;

    public Outcome(retrofit2.Response<Object> response) {
        super(response);
        this.status = new x6.E_2(response.raw());
    }
}
