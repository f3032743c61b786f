// Stands in for the Facebook SDK's CrashShieldHandler: an object whose code once threw is marked, and
// its guarded code is skipped from then on.
package safety;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class ExceptionLogger {
    private static final Set<Object> crashed = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public static boolean isCrashed(Object owner) {
        return crashed.contains(owner);
    }

    /**
     * Only marks the owner and logs, while the Facebook SDK's handler also saves crash
     * instrumentation data.
     */
    public static void log(Throwable error, Object owner) {
        crashed.add(owner);
        Log.w("CrashShieldHandler", error);
    }
}
