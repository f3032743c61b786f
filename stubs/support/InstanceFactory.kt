// Stands in for datatransport's WallTimeClock (kind 15), merged by R8 with other factories.
package support

class InstanceFactory(@JvmField val kind: Int) {
    fun getTime(): Long = System.currentTimeMillis()
}
