// Stands in for datatransport's Clock (the wall clock).
package clock

interface Clock {
    fun currentTimeMillis(): Long
}
