/*
 * Carries only a message; handlers that catch JsonParseException catch it too.
 */
package errors;

/**
 * com.google.gson.JsonIOException as the reflective field code names it. Gson's class is final, so
 * this extends its parent, JsonParseException.
 */
public class BindingException extends com.google.gson.JsonParseException {
    public BindingException(String message) {
        super(message);
    }
}
