/*
 * Turns an org.json JSONException into this type, copying its message and keeping the original
 * exception.
 */
package app.graph;

import org.json.JSONException;

/** org.json.JSONException under the name its callers use (the same class as graph.GraphException). */
public class GraphException extends graph.GraphException {
    public GraphException(String message) {
        super(message);
    }

    public static GraphException of(JSONException cause) {
        GraphException exception = new GraphException(cause.getMessage());
        // The original is kept as the cause, so stack traces still show where the JSON call
        // failed.
        exception.initCause(cause);
        return exception;
    }
}
