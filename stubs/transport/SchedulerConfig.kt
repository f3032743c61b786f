// Stands in for datatransport's SchedulerConfig: the clock its schedule is kept with.
package transport

class SchedulerConfig(@JvmField val clock: Any)
