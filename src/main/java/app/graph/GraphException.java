package app.graph;

import org.json.JSONException;

/** org.json.JSONException under the name its callers use. */
public class GraphException extends JSONException {
    public GraphException(String message) {
        super(message);
    }

    public static GraphException of(JSONException cause) {
        GraphException exception = new GraphException(cause.getMessage());
        exception.initCause(cause);
        return exception;
    }
}
