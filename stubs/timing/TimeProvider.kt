// Stands in for Crashlytics' CurrentTimeProvider.
package timing

interface TimeProvider {
    fun currentTimeMillis(): Long
}
