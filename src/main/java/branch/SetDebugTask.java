/*
 * Runnable that passes its stored flag to setDebug on the BranchInstance that exists when it runs.
 */
package branch;

import sdk.BranchInstance;

public final class SetDebugTask implements Runnable {
    public final boolean branch;

    public SetDebugTask(boolean branch) {
        this.branch = branch;
    }

    @Override
    public final void run() {
        BranchInstance.getInstance().setDebug(this.branch);
    }
}
