/*
 * run always calls notImplemented on the target's branch. The target must be a MainThreadPoster,
 * or run throws ClassCastException.
 */
package actions;

import branch.MainThreadPoster;

/**
 * A Runnable the Branch plugin posts to the main looper. Kind 7 tells the poster's result that the
 * method is not implemented.
 */
public final class ActionTask implements Runnable {
    public final int kind;
    public final Object target;

    public ActionTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ((MainThreadPoster) this.target).branch.notImplemented();
    }
}
