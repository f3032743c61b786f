/*
 * Built like JsonDataException: a JSONException subtype whose of keeps the original's message and
 * sets the original as the cause.
 */
package json;

import org.json.JSONException;

/** org.json.JSONException under the name its callers use. */
public class JsonException extends JSONException {
    public JsonException(String message) {
        super(message);
    }

    public static JsonException of(JSONException cause) {
        JsonException exception = new JsonException(cause.getMessage());
        exception.initCause(cause);
        return exception;
    }
}
