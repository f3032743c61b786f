package status;

import kotlin.NoWhenBranchMatchedException;

/** kotlin.NoWhenBranchMatchedException under another name (see NoWhenBranchMatchedException). */
public class UnknownStatusError extends NoWhenBranchMatchedException {
    public UnknownStatusError() {
    }
}
