// Stands in for datatransport's SafeLoggingExecutor: runs tasks on the executor it wraps and logs
// what they throw instead of ending the thread.
package dispatch;

import android.util.Log;

import java.util.concurrent.Executor;

public final class ExecutorDispatcher implements Executor {
    public final Executor delegate;

    public ExecutorDispatcher(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(() -> {
            try {
                command.run();
            } catch (Exception e) {
                Log.e("Executor", "Background execution failure.", e);
            }
        });
    }
}
