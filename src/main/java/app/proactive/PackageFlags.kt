package app.proactive

import android.content.pm.PackageManager

/** The package manager's flags the conversation screen reads packages with (API 33 and later). */
object PackageFlags {
    /** The permissions a package declares. */
    @JvmStatic
    fun permissionsFlags(): PackageManager.PackageInfoFlags = PackageManager.PackageInfoFlags.of(PackageManager.GET_PERMISSIONS.toLong())
}

/** And the flags it resolves intents with. */
object PackageFlagsProvider {
    @JvmStatic
    fun matchAllFlags(): PackageManager.ResolveInfoFlags = PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_ALL.toLong())
}
