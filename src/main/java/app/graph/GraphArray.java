/*
 * Adds a chaining add to JSONArray: it puts the value and returns the same array.
 */
package app.graph;

import org.json.JSONArray;

/** org.json.JSONArray under the name its callers use: {@code add} is put. */
public class GraphArray extends JSONArray {
    public GraphArray add(Object value) {
        put(value);
        return this;
    }
}
