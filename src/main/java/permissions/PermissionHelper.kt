/*
 * Forwards to ActivityCompat, which answers false below API 23, where permissions are granted at
 * install.
 */
package permissions

import android.app.Activity
import androidx.core.app.ActivityCompat

/** core's ActivityCompat, for whether to explain a permission before asking for it again. */
object PermissionHelper {
    @JvmStatic
    fun shouldShowRationale(activity: Activity, permission: String): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
}
