/*
 * instance is read once from DefaultValueProvider when this object initializes; calling it runs
 * that function.
 */
package conversation

import app.conversation2.DefaultValueProvider

/** The clock of the messaging screens (DefaultValueProvider.currentTime): instance gives the local time now. */
object CurrentTimeProvider {
    @JvmField
    val instance: () -> Any? = DefaultValueProvider.currentTime
}
