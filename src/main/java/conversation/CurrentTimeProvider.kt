package conversation

import java.time.LocalDateTime

/** The clock of the messaging screens: instance gives the device's local time now. */
object CurrentTimeProvider {
    @JvmField
    val instance: () -> LocalDateTime = { LocalDateTime.now() }
}
