/*
 * Forwards the system's network callbacks to ServiceHolder, each with the network concerned:
 * onAvailable passes true and onLost passes false.
 */
package network

import android.net.ConnectivityManager
import android.net.Network
import app.multi.ServiceHolder

/**
 * Coil's network observer callback (R8 merged it, kind 0): a network that comes or goes is handed
 * to the observer that registered it, which works out whether the device is still online.
 */
class NetworkCallbackAdapter(@JvmField val kind: Int, @JvmField val observer: ServiceHolder) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) = ServiceHolder.onNetworkAvailabilityChanged(observer, network, true)

    override fun onLost(network: Network) = ServiceHolder.onNetworkAvailabilityChanged(observer, network, false)
}
