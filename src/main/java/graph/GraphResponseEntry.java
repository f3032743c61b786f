/*
 * Lets appends chain, since add returns the same array after put.
 */
package graph;

import org.json.JSONArray;

/** org.json.JSONArray under the name its callers use: {@code add} is put. */
public class GraphResponseEntry extends JSONArray {
    public GraphResponseEntry add(Object value) {
        put(value);
        return this;
    }
}
