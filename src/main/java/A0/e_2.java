/*
 * An extras.Key for a String intent extra, built from the extra's name. b passes the intent,
 * property and value straight to the inherited set.
 */
package A0;

import android.content.Intent;

/** extras.Key as R8 named it: b sets the extra. */
public final class e_2 extends extras.Key {
    public e_2(String name) {
        super(name);
    }

    public void b(Intent intent, kotlin.reflect.KProperty property, String value) {
        set(intent, property, value);
    }
}
