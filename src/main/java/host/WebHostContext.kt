package host

/** The activity the permission checks run against. */
typealias WebHostContext = android.app.Activity
