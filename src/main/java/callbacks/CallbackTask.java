/*
 * Reports a value as a success result when the main looper runs the task.
 */
package callbacks;

import branch.MainThreadPoster;

/**
 * A Runnable the Branch plugin posts to the main looper. Kind 12 hands a value to the poster's
 * result as a success.
 */
public final class CallbackTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public CallbackTask(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    /**
     * Ignores kind: every run casts target to the poster and reports value as a success, so a
     * target of any other type throws ClassCastException.
     */
    @Override
    public final void run() {
        ((MainThreadPoster) this.target).branch.success(this.value);
    }
}
