/*
 * An IOException with a message and a cause, so IOException handlers catch it and getCause returns
 * the cause.
 */
package errors;

import java.io.IOException;

/**
 * androidx.datastore's CorruptionException under the name its callers use (DataStore's class is
 * final, so this extends its parent, IOException).
 */
public class HandledException extends IOException {
    public HandledException(String message, Throwable cause) {
        super(message, cause);
    }
}
