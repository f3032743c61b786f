/*
 * A call paired with the executor its callbacks run on. This class only stores the two and passes
 * the call up to c_2.
 */
package Q6;

import java.util.concurrent.Executor;

/**
 * retrofit's DefaultCallAdapterFactory.ExecutorCallbackCall (package-private in Retrofit) under
 * its R8 name: a call whose callbacks run on {@code f}, the callback executor.
 */
public final class k extends c_2 {
    public final Executor f;

    public k(Executor callbackExecutor, retrofit2.Call<Object> delegate) {
        super(delegate);
        this.f = callbackExecutor;
    }
}
