package app.proactive

import android.content.pm.PackageManager

/** PackageManager.PackageInfoFlags (API 33) asking for a package's requested permissions, under the name the renamer gave it. */
object ProactiveFlags {
    @JvmStatic
    fun permissionsFlags(): PackageManager.PackageInfoFlags = PackageManager.PackageInfoFlags.of(PackageManager.GET_PERMISSIONS.toLong())
}
