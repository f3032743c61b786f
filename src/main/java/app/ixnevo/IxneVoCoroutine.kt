package app.ixnevo

import app.events.IxneVoReceived
import zendesk.conversationkit.android.model.UserMerge

internal class IxneVoCoroutine(
    private val handler: StreamCipher,
    private val ixneVo: UserMerge
) {
    /**
     * Only forwards the merge to the event dispatcher as a IxneVoReceived event.
     */
    suspend fun run() {
        handler.eventDispatcher.handle(IxneVoReceived((ixneVo)))
    }
}
