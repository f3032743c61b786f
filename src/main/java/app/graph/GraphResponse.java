package app.graph;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * org.json.JSONObject under the name its callers use. Its {@code put} takes the value first and
 * the key second, the reverse of JSONObject.put.
 */
public class GraphResponse extends JSONObject {
    public GraphResponse() {
    }

    public GraphResponse put(Object value, String key) throws GraphException {
        try {
            super.put(key, value);
        } catch (JSONException e) {
            throw GraphException.of(e);
        }
        return this;
    }

    public GraphResponse put(String value, String key) throws GraphException {
        return put((Object) value, key);
    }
}
