// Stands in for datatransport's Scheduler. No transport backend is here.
package transport

interface Scheduler
