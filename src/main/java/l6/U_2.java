/*
 * A coroutine dispatcher over an Executor that delegates every member to the library's
 * ExecutorCoroutineDispatcherImpl built on that executor. Dispatching, delays, timeouts, close and
 * toString all go to the inner dispatcher, so behaviour matches executor.asCoroutineDispatcher().
 * The only state is that inner dispatcher, made once in the constructor.
 */
package l6;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;
import kotlinx.coroutines.Delay;

/** kotlinx.coroutines.ExecutorCoroutineDispatcherImpl (executor.asCoroutineDispatcher()), around the library's own. */
public class U_2 extends ExecutorCoroutineDispatcher implements Delay {
    private final ExecutorCoroutineDispatcherImpl dispatcher;

    /**
     * From here on the inner dispatcher governs the executor; its close shuts the executor down
     * when that executor is an ExecutorService.
     */
    public U_2(Executor executor) {
        this.dispatcher = new ExecutorCoroutineDispatcherImpl(executor);
    }

    @Override
    public Executor getExecutor() {
        return dispatcher.getExecutor();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // Runs block on the executor. If the executor rejects it, the library cancels the
        // context's job and runs the block on Dispatchers.IO instead.
        dispatcher.dispatch(context, block);
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation<? super Unit> continuation) {
        // Uses the executor's own scheduling when it is a ScheduledExecutorService, and otherwise
        // the library's default delay executor.
        dispatcher.scheduleResumeAfterDelay(timeMillis, continuation);
    }

    @Override
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        return dispatcher.invokeOnTimeout(timeMillis, block, context);
    }

    @Override
    public Object delay(long time, Continuation<? super Unit> continuation) {
        // Suspends through the inner dispatcher's Delay, which ends up in scheduleResumeAfterDelay
        // above.
        return dispatcher.delay(time, continuation);
    }

    @Override
    public void close() {
        dispatcher.close();
    }

    @Override
    public String toString() {
        return dispatcher.toString();
    }
}
