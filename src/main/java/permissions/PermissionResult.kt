package permissions

/** The answer to one permission the runtime-permission helper asked for. */
open class PermissionResult(@JvmField val permission: String, @JvmField val granted: Boolean)
