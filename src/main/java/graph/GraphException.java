/*
 * A JSONException carrying only a message, so callers can catch it as either type.
 */
package graph;

import org.json.JSONException;

/** org.json.JSONException under the name its callers use; app.graph.GraphException extends it. */
public class GraphException extends JSONException {
    public GraphException(String message) {
        super(message);
    }
}
