/*
 * A JSONArray whose add appends a value and returns the array, so calls can be chained.
 */
package json;

import org.json.JSONArray;

/** org.json.JSONArray under the name its callers use: {@code add} is put. */
public class JsonArray extends JSONArray {
    public JsonArray add(Object value) {
        put(value);
        return this;
    }
}
