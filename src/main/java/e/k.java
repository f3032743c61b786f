/*
 * An ActivityResultRegistry subclass that keeps public lookup tables beside the registry's own:
 * request codes to keys, launched keys, keys to callback pairs, and parsed and raw results still
 * waiting. a forwards to dispatchResult, whose boolean tells whether the request code was handled.
 */
package e;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * activity's ActivityResultRegistry as ComponentActivity's launch runnables read it. Its tables are
 * private or package-private there, so they are written here from those callers: a = request code
 * to key, d = launched keys, e = key to callback and contract, f = parsed results waiting for a
 * callback, g = raw results waiting; a(code, resultCode, data) = dispatchResult.
 */
public abstract class k extends ActivityResultRegistry {
    /**
     * Each request code maps to one key; a second put for the same code replaces the first.
     */
    public final Map<Integer, String> a = new HashMap<>();
    public final ArrayList<String> d = new ArrayList<>();
    public final Map<String, g.e_2> e = new HashMap<>();
    /**
     * Values are untyped because each contract parses to its own result type.
     */
    public final Map<String, Object> f = new HashMap<>();
    public final Bundle g = new Bundle();

    public final boolean a(int requestCode, int resultCode, Intent data) {
        return dispatchResult(requestCode, resultCode, data);
    }
}
