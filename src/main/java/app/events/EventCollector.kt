/*
 * Turns one effect of the conversation engine into the ordered list of public events listeners
 * receive. mapEvents gives each known effect type a number and passes that number, the effect and
 * a fresh collector to ConversationActionLambda's o. A sent message's result is mapped here
 * instead. addMapped appends an event only when a conversation is present.
 */
package app.events

import app.conversation2.ConversationActionLambda
import lorlavex.state.MessageUpdated
import zendesk.conversationkit.android.model.Conversation
import lorlavex.state.ConversationEvent as PublicEvent

/**
 * The public events an effect of the engine maps to, in the order listeners get them. Each kind of
 * effect is mapped by its case of ConversationActionLambda (10 to 27); a sent message's result by
 * this class.
 */
class EventCollector {
    @JvmField
    val events: MutableList<Any?> = mutableListOf()

    /** Adds what [mapper] makes of [conversation], when there is one. */
    fun addMapped(conversation: Conversation?, mapper: (Conversation) -> Any?) {
        if (conversation != null) events.add(mapper(conversation))
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun mapEvents(effect: ConversationEvent?): List<PublicEvent> = EventCollector().apply {
            // Each effect type has a fixed number. An unknown type, or a null effect, gets null,
            // and after that only the SendMessageResult branch below can still add events.
            val kind = when (effect) {
                is ActivityEventWithConversation -> 10
                is ConnectionStatusProvider -> 11
                is ConversationAddedResult -> 12
                is ConversationRemovedResult -> 13
                is CreateConversationResult -> 14
                is GetConversationResult -> 15
                is LoadMoreMessagesResult -> 16
                is LogoutUserResult -> 17
                is ConversationChangedEvent -> 18
                is ConversationUpdateEvent -> 19
                is PersistedUserReceived -> 20
                is SendPostbackResult -> 21
                is ProactiveMessageReferral -> 22
                is PushTokenPrepared -> 23
                is PushTokenUpdateResult -> 24
                is RefreshConversationResult -> 25
                is RefreshUserResult -> 26
                is UserAccessRevoked -> 27
                else -> null
            }
            if (kind != null) {
                ConversationActionLambda(kind, effect).o(this)
            } else if (effect is SendMessageResult) {
                // A sent message always yields MessageUpdated first, then the mapped conversation,
                // but only if the result carries one.
                events.add(MessageUpdated(effect.conversationId, effect.message))
                addMapped(effect.conversation, ConversationMapper.fifth)
            }
        }.events as List<PublicEvent>
    }
}
