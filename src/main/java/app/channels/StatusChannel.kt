package app.channels

import kotlinx.coroutines.channels.SendChannel

/** The channel the kit's actions arrive on, as the network's connection statuses are sent into it (NetworkConnectionStatusUpdate). */
class StatusChannel(private val channel: SendChannel<Any?>) {
    suspend fun send(update: Any?) = channel.send(update)
}
