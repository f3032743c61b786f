/*
 * A JSONObject whose getInt throws without declaring a checked exception, and whose put returns
 * the object for chaining while reporting failures as JsonException.
 */
package json;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * org.json.JSONObject under the name its callers use. Its {@code put} takes the value first and
 * the key second, the reverse of JSONObject.put.
 */
public class JsonObject extends JSONObject {
    public JsonObject() {
    }

    public JsonObject(String json) throws JSONException {
        super(json);
    }

    /** JSONObject.getInt, its JSONException unchecked as the settings parser calls it. */
    @Override
    public int getInt(String name) {
        try {
            return super.getInt(name);
        } catch (JSONException e) {
            // The generic cast is unchecked, so the original JSONException escapes unchanged
            // although no throws clause names it. A catch of RuntimeException will not take it.
            // The outer throw is never reached and only ends the method for the compiler.
            throw JsonObject.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public JsonObject put(Object value, String key) throws JsonException {
        try {
            super.put(key, value);
        } catch (JSONException e) {
            throw JsonException.of(e);
        }
        return this;
    }

    public JsonObject put(String value, String key) throws JsonException {
        // Casting to Object picks the general overload instead of calling this method again.
        return put((Object) value, key);
    }
}
