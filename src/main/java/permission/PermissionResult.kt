package permission

/** A permission's answer under the conversations list's name (the helper makes these; see permissions.PermissionResult). */
class PermissionResult(permission: String, granted: Boolean) : permissions.PermissionResult(permission, granted)
