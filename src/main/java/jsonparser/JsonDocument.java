/*
 * Parses JSON text at construction and throws JSONException when the text is malformed. getString
 * gives the named value coerced to text, or fallback when the name is absent.
 */
package jsonparser;

import org.json.JSONObject;

/** org.json.JSONObject under the name its callers use: {@code getString(name, fallback)} is optString. */
public class JsonDocument extends JSONObject {
    public JsonDocument(String json) throws org.json.JSONException {
        super(json);
    }

    public String getString(String name, String fallback) {
        return optString(name, fallback);
    }
}
