/*
 * Only the launch variant fills target and extra; the event variant and the singleton leave both
 * null, so readers must check the subtype.
 */
package hostaction

/**
 * What a message's action asks of the host app: to hear of an event ([EventAction], its data), to
 * launch what it points at ([LaunchAction], target and extra), or nothing ([IgnoredAction]).
 */
sealed class HostAction(@JvmField val target: Any? = null, @JvmField val extra: Any? = null)

class EventAction(@JvmField val data: Any?) : HostAction()

class LaunchAction(target: Any?, extra: Any?) : HostAction(target, extra)

object IgnoredAction : HostAction()
