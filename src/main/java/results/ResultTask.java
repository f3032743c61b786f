/*
 * A Runnable that forwards an error's details, code and message to the error callback of the
 * target poster's branch field.
 */
package results;

import branch.MainThreadPoster;

/**
 * A Runnable the Branch plugin posts to the main looper. Kind 3 hands an error (code, message and
 * details) to the poster's result.
 */
public final class ResultTask implements Runnable {
    public final int kind;
    public final Object target;
    public final String code;
    public final String message;
    public final Object details;

    public ResultTask(Object target, String code, String message, Object details, int kind) {
        this.kind = kind;
        this.target = target;
        this.code = code;
        this.message = message;
        this.details = details;
    }

    /**
     * target must be a MainThreadPoster, or the cast throws ClassCastException. Arguments go out
     * in the order details, code, message.
     */
    @Override
    public final void run() {
        ((MainThreadPoster) this.target).branch.error(this.details, this.code, this.message);
    }
}
