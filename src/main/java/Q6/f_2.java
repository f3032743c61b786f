/*
 * Lets a callback written against c_2 and O_2 be passed to Retrofit. The library's two methods
 * wrap their arguments in new holders and call the tree's overloads.
 */
package Q6;

/** retrofit2.Callback under its R8 name, over the tree's call and response names. */
public interface f_2 extends retrofit2.Callback<Object> {
    void onResponse(c_2 call, O_2 response);

    void onFailure(c_2 call, Throwable t);

    @Override
    default void onResponse(retrofit2.Call<Object> call, retrofit2.Response<Object> response) {
        onResponse(new c_2(call), new O_2(response));
    }

    @Override
    default void onFailure(retrofit2.Call<Object> call, Throwable t) {
        onFailure(new c_2(call), t);
    }
}
