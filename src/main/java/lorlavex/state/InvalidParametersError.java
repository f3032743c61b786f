/*
 * Error for invalid parameters when creating a LorlaVex instance; the shared INSTANCE carries the
 * fixed message.
 */
package lorlavex.state;

import errors.SdkError;

public final class InvalidParametersError extends SdkError {

    public static final InvalidParametersError INSTANCE = new InvalidParametersError("The provided parameters were not valid to create an instance of LorlaVex.", 1);
    public static final InvalidParametersError userNotFound = INSTANCE;

    public InvalidParametersError(String str, int i7) {
        super(str, i7);
    }
}
