/*
 * Ignores kind when run and casts target to MethodResultSink to call notImplemented, so any other
 * target fails with ClassCastException.
 */
package app.tasks;

import plugin.MethodResultSink;

/**
 * A Runnable the Branch plugin posts to the main looper. Kind 12 tells a method result that the
 * method is not implemented.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ((MethodResultSink) this.target).notImplemented();
    }
}
