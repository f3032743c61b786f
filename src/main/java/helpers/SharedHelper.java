/*
 * Creates JCE engines by kind through the ProviderEngine interface, and separately converts an
 * org.json object tree into plain Java collections. newEngine picks the getInstance overload by
 * whether a provider was given. toMap and toValue call each other, so nested objects and arrays
 * are converted at every depth, bounded only by the stack.
 */
package helpers;

import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.KeyAgreement;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import json.JsonException;

import app.crypto.aead.ProviderEngine;

/**
 * Tink's EngineWrapper for the other JCE engine types, picked by kind: 2 KeyAgreement,
 * 3 KeyPairGenerator, 4 MessageDigest. A null provider means the platform's default lookup.
 * R8 merged the plugin's JSON-to-map helper (toMap) into it.
 */
public final class SharedHelper implements ProviderEngine {
    public final int kind;

    public SharedHelper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object newEngine(String name, Provider provider) throws NoSuchAlgorithmException {
        // Kind 4 and any other unlisted kind fall to MessageDigest.
        switch (kind) {
            case 2:
                // getInstance throws NoSuchAlgorithmException when no provider supplies the named
                // algorithm.
                return provider == null ? KeyAgreement.getInstance(name) : KeyAgreement.getInstance(name, provider);
            case 3:
                return provider == null ? KeyPairGenerator.getInstance(name) : KeyPairGenerator.getInstance(name, provider);
            default:
                return provider == null ? MessageDigest.getInstance(name) : MessageDigest.getInstance(name, provider);
        }
    }

    /** The object as a map: nested objects become maps, arrays lists, and JSON null null. */
    public static HashMap<String, Object> toMap(JSONObject json) throws JsonException {
        HashMap<String, Object> map = new HashMap<>();
        try {
            // The result's iteration order is HashMap's, not the order of the JSON text.
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toValue(json.get(key)));
            }
        } catch (JSONException e) {
            // A checked JSONException from get is rethrown as JsonException.
            throw JsonException.of(e);
        }
        return map;
    }

    private static Object toValue(Object value) throws JSONException {
        // JSONObject.NULL is a sentinel compared by identity, and it becomes Java null: {"a":null}
        // maps a to null.
        if (value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            // Pre-sized to the array length, with the elements kept in order: [1,{"b":2}] becomes
            // a list of 1 and a map of b to 2.
            List<Object> list = new ArrayList<>(array.length());
            for (int index = 0; index < array.length(); index++) {
                list.add(toValue(array.get(index)));
            }
            return list;
        }
        // Strings, numbers and booleans pass through as org.json stores them.
        return value;
    }
}
