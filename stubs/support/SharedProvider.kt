// Stands in for datatransport's UptimeClock (kind 14), merged by R8 with the provider of the
// scheduler config, which get() gives.
package support

import android.os.SystemClock
import transport.SchedulerConfig

class SharedProvider(@JvmField val kind: Int) {
    fun getTime(): Long = SystemClock.elapsedRealtime()

    fun get(): Any = SchedulerConfig(InstanceFactory(15))
}
