/*
 * Error for an action attempted in a state where the SDK cannot perform it; INSTANCE is the shared
 * copy.
 */
package lorlavex.state;

import errors.SdkError;

public final class InvalidStateError extends SdkError {

    public static final InvalidStateError INSTANCE = new InvalidStateError("Action cannot be performed in current state of the SDK.", 1);

    public InvalidStateError(String str, int i7) {
        super(str, i7);
    }
}
