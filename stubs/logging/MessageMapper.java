// Stands in for the Branch SDK's logger (io.branch.referral.BranchLogger).
package logging;

import android.util.Log;

public final class MessageMapper {
    public static void logWarning(String message) {
        Log.w("BranchSDK", message);
    }

    public static void logError(String message) {
        Log.e("BranchSDK", message);
    }
}
