/*
 * Error for a client that already has a user; INSTANCE is the shared copy with the fixed message.
 */
package lorlavex.state;

import errors.SdkError;

public final class UserAlreadyExistsError extends SdkError {

    public static final UserAlreadyExistsError INSTANCE = new UserAlreadyExistsError("A user already exists for this client.", 1);

    public UserAlreadyExistsError(String str, int i7) {
        super(str, i7);
    }
}
