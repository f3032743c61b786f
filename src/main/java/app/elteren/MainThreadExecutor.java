/*
 * Executor that posts each task to an Android Handler. Mode 0 from the Handler constructor uses
 * the caller's handler, while the int constructor creates one on the main looper. Only mode 0
 * checks for a null task and reports a failed post.
 */
package app.elteren;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class MainThreadExecutor implements Executor {
    public final int mode;
    public final Handler handler;

    public MainThreadExecutor(Handler handler) {
        this.mode = 0;
        this.handler = handler;
    }

    /**
     * Both switch arms build the same main-looper handler, so any mode value works here, including
     * 0.
     */
    public MainThreadExecutor(int i) {
        this.mode = i;
        switch (i) {
            case 2:
                this.handler = new Handler(Looper.getMainLooper());
                return;
            default:
                this.handler = new Handler(Looper.getMainLooper());
                return;
        }
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                Objects.requireNonNull(runnable);
                // When post returns false, mode 0 throws RejectedExecutionException; modes other
                // than 0 ignore the result.
                if (this.handler.post(runnable)) {
                    return;
                }
                throw new RejectedExecutionException(this.handler + " is shutting down");
            case 1:
                this.handler.post(runnable);
                return;
            default:
                this.handler.post(runnable);
                return;
        }
    }
}
