/*
 * Runnable that writes one positive network setting into the shared BranchInstance's preference
 * helper. The integer kind picks which setting is written. Nothing is stored when the helper is
 * null or the value is outside the allowed range.
 */
package branch;

import app.conversation.render.LazyProvider;

import sdk.BranchInstance;

public final class BranchConfigTask implements Runnable {
    public final int kind;
    public final int branch;

    /**
     * The argument order is the reverse of the field order: the first argument is the setting
     * value and the second is the kind.
     */
    public BranchConfigTask(int value, int kind) {
        this.kind = kind;
        this.branch = value;
    }

    @Override
    public final void run() {
        // Kind 0 sets the connect timeout, 1 the timeout, 2 the retry count, and any other kind
        // the retry interval.
        switch (this.kind) {
            case 0:
                // The helper is fetched when the task runs, not when it is built, so it reflects
                // the instance's state at that time.
                LazyProvider lazyProvider = BranchInstance.getInstance().prefHelper;
                if (lazyProvider != null) {
                    int value = this.branch;
                    // Zero and negative timeouts are ignored, so the stored value stays as it was;
                    // for example, new BranchConfigTask(0, 0) changes nothing.
                    if (value > 0) {
                        lazyProvider.setInteger(value, "bnc_connect_timeout");
                        return;
                    }
                    return;
                }
                return;
            case 1:
                LazyProvider lazyProvider2 = BranchInstance.getInstance().prefHelper;
                if (lazyProvider2 != null) {
                    int value2 = this.branch;
                    if (value2 > 0) {
                        lazyProvider2.setInteger(value2, "bnc_timeout");
                        return;
                    }
                    return;
                }
                return;
            case 2:
                LazyProvider lazyProvider3 = BranchInstance.getInstance().prefHelper;
                if (lazyProvider3 != null) {
                    int value3 = this.branch;
                    // The retry count alone accepts zero, which allows a setting of no retries;
                    // only negative values are dropped.
                    if (value3 >= 0) {
                        lazyProvider3.setInteger(value3, "bnc_retry_count");
                        return;
                    }
                    return;
                }
                return;
            default:
                LazyProvider lazyProvider4 = BranchInstance.getInstance().prefHelper;
                if (lazyProvider4 != null) {
                    int value4 = this.branch;
                    if (value4 > 0) {
                        lazyProvider4.setInteger(value4, "bnc_retry_interval");
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
