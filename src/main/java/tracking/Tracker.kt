package tracking

/** The SDK's tracker of what the host app does; it records nothing yet. */
object Tracker
