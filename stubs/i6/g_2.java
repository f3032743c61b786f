// Stands in for the install referrer library's InstallReferrerCommons: l logs verbosely.
package i6;

import android.util.Log;

public final class g_2 {
    public static void l(String message) {
        Log.v("InstallReferrerClient", message);
    }
}
