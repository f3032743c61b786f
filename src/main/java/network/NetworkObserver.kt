/*
 * Contract for asking whether the device is online and for shutting the observer down.
 */
package network

/** coil.network.NetworkObserver. */
interface NetworkObserver {
    fun isOnline(): Boolean

    fun shutdown()
}
