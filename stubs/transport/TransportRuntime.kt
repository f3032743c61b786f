// Stands in for datatransport's TransportRuntime. No transport backend is here to send events to.
package transport

class TransportRuntime(
    @JvmField val eventClock: Any,
    @JvmField val uptimeClock: Any,
    @JvmField val scheduler: Scheduler,
    @JvmField val uploader: Uploader,
    @JvmField val initializer: WorkInitializer,
)
