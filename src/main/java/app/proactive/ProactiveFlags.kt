package app.proactive

/** PackageFlags, under the name the renamer gave it where the permission checks read it. */
typealias ProactiveFlags = PackageFlags
