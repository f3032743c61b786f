/*
 * Turns the system's default-network callbacks into a flow of statuses, and wraps a send channel
 * so updates can be pushed into it. Each collector registers its own callback and removes it when
 * collection stops. distinctUntilChanged folds repeats, such as two onAvailable calls in a row,
 * into one status.
 */
package app.channels

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import lorlavex.state.ConnectionStatus

/** The channel the kit's actions arrive on, as the network's connection statuses are sent into it (NetworkConnectionStatusUpdate). */
class StatusChannel(private val channel: SendChannel<Any?>) {
    /**
     * Suspends while the channel's buffer is full rather than dropping the update.
     */
    suspend fun send(update: Any?) = channel.send(update)
}

/** The device's network as connection statuses: CONNECTED while there is one, DISCONNECTED once it is lost. */
fun networkStatuses(context: Context): Flow<ConnectionStatus> = callbackFlow {
    val manager = context.getSystemService(ConnectivityManager::class.java)
    val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // trySend never blocks the callback thread. If the flow's buffer is full, the status
            // is dropped.
            trySend(ConnectionStatus.CONNECTED)
        }

        override fun onLost(network: Network) {
            trySend(ConnectionStatus.DISCONNECTED)
        }
    }
    // If a default network already exists, the system calls onAvailable right away, so a new
    // collector learns the current state at once.
    manager.registerDefaultNetworkCallback(callback)
    // callbackFlow fails if its block returns, so this keeps it open. Unregistering on close stops
    // callbacks after the collector leaves.
    awaitClose { manager.unregisterNetworkCallback(callback) }
}.distinctUntilChanged()
