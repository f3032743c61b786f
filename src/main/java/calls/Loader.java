/*
 * Retrofit callback whose two default methods rewrap Retrofit's call and response in local types
 * and pass them on.
 */
package calls;

/** retrofit2.Callback under the name its implementers use, over the tree's call and response names. */
public interface Loader extends retrofit2.Callback<Object> {
    void onResult(Callback call, Outcome outcome);

    void onError(Callback call, Throwable t);

    /**
     * Makes a new Callback and Outcome per response. Retrofit calls this for every HTTP response,
     * error statuses included, while onFailure gets network and conversion errors.
     */
    @Override
    default void onResponse(retrofit2.Call<Object> call, retrofit2.Response<Object> response) {
        onResult(new Callback(call), new Outcome(response));
    }

    @Override
    default void onFailure(retrofit2.Call<Object> call, Throwable t) {
        onError(new Callback(call), t);
    }
}
