/*
 * Gives Java callers one static conversion; @JvmStatic lets them call toEpochMillis without
 * INSTANCE.
 */
package conversation

import app.util.timestampMillis
import java.time.LocalDateTime

/** Time helpers of the messaging screens: a local time as epoch milliseconds (app.util's own). */
object TimeUtils {
    @JvmStatic
    fun toEpochMillis(time: LocalDateTime): Long = time.timestampMillis
}
