/*
 * Marks a conversation as read. It launches two coordinator tasks in the coordinator's scope,
 * moves the conversation's entry within the shared registry, and then dispatches a
 * CONVERSATION_READ event.
 */
package app.conversation2

import events.ConversationEventType
import messaging.ConversationEntry
import messaging.ConversationRegistry
import screencoordinator.ScreenCoordinator

public class MarkConversationRead(
    private val repository: ConversationRepository,
    private val store: ConversationScreenStore
) {

    public suspend fun invoke() {
        val conversationId = repository.conversationId()
        val coordinator = store.coordinator as ScreenCoordinator
        val scope = coordinator.scope as androidx.lifecycle.w_2
        l6.z_2.p(scope, null, ConversationLaunchTask(coordinator, conversationId, null), 3)
        l6.z_2.p(scope, null, ConversationFollowUpTask(coordinator, conversationId, null), 3)
        val entry = ConversationEntry(conversationId)
        val entries = ConversationRegistry.entries
        // Removing before adding means an existing equal entry is replaced rather than duplicated.
        entries.remove(entry)
        entries.add(entry)
        repository.dispatch(ConversationEvent(ConversationEventType.CONVERSATION_READ, conversationId))
    }
}
