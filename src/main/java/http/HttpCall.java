/*
 * Wraps a retrofit call. addListener enqueues it asynchronously, and a second enqueue of the same
 * call throws IllegalStateException.
 */
package http;

/** retrofit2.Call under the name its callbacks use, holding the real call: {@code addListener} is enqueue. */
public class HttpCall {
    public final retrofit2.Call<Object> call;

    public HttpCall(retrofit2.Call<Object> call) {
        this.call = call;
    }

    public void addListener(retrofit2.Callback<Object> callback) {
        call.enqueue(callback);
    }
}
