/*
 * A JSONException subtype whose of copies another exception's message and keeps that exception as
 * the cause.
 */
package json;

import org.json.JSONException;

/** org.json.JSONException under the name its callers use. */
public class JsonDataException extends JSONException {
    public JsonDataException(String message) {
        super(message);
    }

    public static JsonDataException of(JSONException cause) {
        JsonDataException exception = new JsonDataException(cause.getMessage());
        // This is allowed because the message-only constructor sets no cause, and initCause may be
        // called only once.
        exception.initCause(cause);
        return exception;
    }
}
