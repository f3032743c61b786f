/*
 * Adapts retrofit's callback methods to the wrapper types. Each default method wraps the call, and
 * the response, in new wrappers and forwards them to the overload, so implementers override only
 * the wrapper forms.
 */
package http;

/** retrofit2.Callback under the name its implementers use, over the tree's call and response names. */
public interface HttpCallback extends retrofit2.Callback<Object> {
    void onResponse(HttpCall call, HttpResponse response);

    void onFailure(HttpCall call, Throwable t);

    @Override
    default void onResponse(retrofit2.Call<Object> call, retrofit2.Response<Object> response) {
        onResponse(new HttpCall(call), new HttpResponse(response));
    }

    @Override
    default void onFailure(retrofit2.Call<Object> call, Throwable t) {
        onFailure(new HttpCall(call), t);
    }
}
