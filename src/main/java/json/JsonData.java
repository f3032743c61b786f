/*
 * A JSONObject whose put returns the object for chaining and reports failures as
 * JsonDataException.
 */
package json;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * org.json.JSONObject under the name its callers use. Its {@code put} takes the value first and
 * the key second, the reverse of JSONObject.put.
 */
public class JsonData extends JSONObject {
    public JsonData() {
    }

    public JsonData put(Object value, String key) throws JsonDataException {
        try {
            // As with JSONObject, a null value removes the key.
            super.put(key, value);
        } catch (JSONException e) {
            throw JsonDataException.of(e);
        }
        return this;
    }

    public JsonData put(String value, String key) throws JsonDataException {
        // The cast picks the Object overload; without it, this method would call itself forever.
        return put((Object) value, key);
    }
}
