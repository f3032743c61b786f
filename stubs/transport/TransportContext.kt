// Stands in for datatransport's TransportContext: backend, extras and priority of an event.
package transport

data class TransportContext(val backendName: String, val extras: ByteArray?, val priority: Priority)
