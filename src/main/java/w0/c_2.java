/*
 * Runs each command at once on the caller's thread; execute returns only after the command
 * finishes.
 */
package w0;

import java.util.concurrent.Executor;

/**
 * The direct executor (Runnable::run) that the window callbacks are given.
 */
public final class c_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
