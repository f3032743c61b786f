/*
 * OkHttp calls the two default methods, which wrap the raw call and response and forward them to
 * the overloads an implementer writes.
 */
package x6;

import java.io.IOException;

/** okhttp3.Callback under its R8 name, over the tree's call and response names. */
public interface i_2 extends okhttp3.Callback {
    void onResponse(B6.j_2 call, E_2 response);

    void onFailure(B6.j_2 call, IOException exception);

    @Override
    default void onResponse(okhttp3.Call call, okhttp3.Response response) {
        onResponse(new B6.j_2(call), new E_2(response));
    }

    @Override
    default void onFailure(okhttp3.Call call, IOException exception) {
        // The exception is passed through unwrapped.
        onFailure(new B6.j_2(call), exception);
    }
}
