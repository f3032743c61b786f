// Stands in for Crashlytics' Settings.SessionData: the most open sessions kept.
package appconfig

class SessionLimits(@JvmField val maxCustomExceptionEvents: Int)
