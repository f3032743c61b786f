/*
 * Extends JSONObject with a value-first put that rethrows JSONException as GraphException, an
 * optObject shortcut and a map view of its entries.
 */
package app.graph;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * org.json.JSONObject under the name its callers use. Its {@code put} takes the value first and
 * the key second, the reverse of JSONObject.put. {@code values} is a read-only view of its entries.
 */
public class GraphResponse extends JSONObject {
    public final Map<String, Object> values = new AbstractMap<String, Object>() {
        @Override
        public int size() {
            // The size comes from the object directly, without building the entry set.
            return length();
        }

        @Override
        public Set<Entry<String, Object>> entrySet() {
            // The entry set is rebuilt on each call from the current keys, so the view follows
            // later puts. A LinkedHashMap keeps the order in which the keys were given.
            Map<String, Object> entries = new LinkedHashMap<>();
            for (Iterator<String> names = keys(); names.hasNext(); ) {
                String name = names.next();
                entries.put(name, opt(name));
            }
            return entries.entrySet();
        }
    };

    public GraphResponse() {
    }

    public JSONObject optObject(String name) {
        return optJSONObject(name);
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
        // The cast to Object sends String values to the general overload instead of recursing into
        // this one.
        return put((Object) value, key);
    }
}
