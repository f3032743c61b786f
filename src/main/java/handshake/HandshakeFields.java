/*
 * Static handshake helpers: the offered connection types are a fixed one-element list, and
 * putExtension parses JSON text into an object before adding it.
 */
package handshake;

import java.util.Collections;
import java.util.List;

import json.JsonException;
import json.JsonObject;

/** What a Bayeux handshake offers: the connection types the client speaks, and its ext. */
public final class HandshakeFields {
    /**
     * singletonList is immutable; add or remove on it throws UnsupportedOperationException.
     */
    public static final List<String> CONNECTION_TYPES = Collections.singletonList("websocket");

    private HandshakeFields() {
    }

    /** Puts the JSON object text under key; a null text puts nothing. */
    public static void putExtension(JsonObject message, String key, String json) throws JsonException {
        if (json != null) {
            try {
                message.put(new JsonObject(json), key);
            } catch (org.json.JSONException e) {
                // A parse failure of the text is rethrown, wrapped by JsonException.of.
                throw JsonException.of(e);
            }
        }
    }
}
