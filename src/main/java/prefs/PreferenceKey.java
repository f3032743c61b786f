/*
 * Holds one name used two ways: as a DataStore string key, and as the Intent extra name that
 * setValue writes.
 */
package prefs;

import android.content.Intent;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/**
 * A named key, under one name in two roles: androidx.datastore's Preferences.Key (as {@link #key})
 * and a String Intent extra that a Kotlin property delegates to ({@link #setValue}).
 */
public final class PreferenceKey {
    public final String name;
    public final Preferences.Key<String> key;

    public PreferenceKey(String name) {
        this.name = name;
        // The key is built once, from the same name as the extra, so both roles always use the
        // same text.
        this.key = PreferencesKeys.stringKey(name);
    }

    /**
     * Writes the value as a String extra under the name, replacing any earlier extra of that name.
     */
    public void setValue(Intent intent, Object property, String value) {
        intent.putExtra(name, value);
    }
}
