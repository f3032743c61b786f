// Stands in for the install referrer library's logger (InstallReferrerCommons), as the Facebook
// SDK's and the Branch SDK's referrer fetches use it.
package logging;

import android.util.Log;

public final class Throwables {
    public static void log(String message) {
        Log.v("InstallReferrerClient", message);
    }
}
