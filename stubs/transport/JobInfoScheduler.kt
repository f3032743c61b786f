// Stands in for datatransport's JobInfoScheduler, which schedules uploads with the JobScheduler. No
// transport backend is here to upload to.
package transport

import android.content.Context

class JobInfoScheduler(@JvmField val context: Context, @JvmField val eventStore: EventStore, @JvmField val config: SchedulerConfig)
