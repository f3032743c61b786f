package status;

/** kotlin.NoWhenBranchMatchedException under another name (see B0.c_2). */
public class UnknownStatusError extends B0.c_2 {
    public UnknownStatusError() {
    }
}
