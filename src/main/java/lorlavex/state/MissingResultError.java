/*
 * Error for a call that has no LorlaVexResult to return; INSTANCE is the shared copy.
 */
package lorlavex.state;

import errors.SdkError;

public final class MissingResultError extends SdkError {

    public static final MissingResultError INSTANCE = new MissingResultError("No LorlaVexResult to return for this call.", 1);

    public MissingResultError(String str, int i7) {
        super(str, i7);
    }
}
