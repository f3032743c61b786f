// Stands in for datatransport's EventStore. No transport backend is here.
package transport

interface EventStore
