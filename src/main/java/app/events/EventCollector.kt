package app.events

import lorlavex.state.ActivityEventReceived
import lorlavex.state.ConnectionStatusChanged
import lorlavex.state.ConversationResult
import lorlavex.state.ConversationUpdated
import lorlavex.state.Failure
import lorlavex.state.LoadMoreMessages
import lorlavex.state.MessageReceived
import lorlavex.state.MessageUpdated
import lorlavex.state.Success
import lorlavex.state.UserUpdated
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.Message
import zendesk.conversationkit.android.model.User
import lorlavex.state.ConversationEvent as PublicEvent

/** The public events an effect of the engine maps to, in the order listeners get them. */
class EventCollector {
    @JvmField
    val events: MutableList<PublicEvent> = mutableListOf()

    /** Adds what [mapper] makes of [conversation], when there is one. */
    fun addMapped(conversation: Conversation?, mapper: (Conversation) -> Any?) {
        if (conversation != null) events.add(mapper(conversation) as PublicEvent)
    }

    companion object {
        @JvmStatic
        fun mapEvents(effect: ConversationEvent?): List<PublicEvent> = EventCollector().apply {
            when (effect) {
                is ActivityEventWithConversation -> {
                    events.add(ActivityEventReceived(effect.a))
                    addMapped(effect.conversation, ConversationMapper.first)
                }
                is ConnectionStatusProvider -> events.add(ConnectionStatusChanged(effect.connectionStatus))
                is ConversationAddedResult -> events.add(ConversationFactory(effect, variant(effect.result)).invoke() as PublicEvent)
                is ConversationRemovedResult -> events.add(PushTokenHolderFactory(effect, variant(effect.result)).invoke() as PublicEvent)
                is CreateConversationResult -> addMapped(valueOf(effect.result) as? Conversation, ConversationMapper.second)
                is GetConversationResult -> addMapped(valueOf(effect.result) as? Conversation, ConversationMapper.second)
                is RefreshConversationResult -> addMapped(valueOf(effect.result) as? Conversation, ConversationMapper.second)
                is ProactiveMessageReferral -> addMapped(valueOf(effect.result) as? Conversation, ConversationMapper.second)
                is LoadMoreMessagesResult -> {
                    val messages = (effect.result as? Success<*>)?.value as? List<*> ?: emptyList<Message>()
                    events.add(LoadMoreMessages(effect.conversationId, messages))
                    addMapped(effect.conversation, ConversationMapper.third)
                }
                is LogoutUserResult -> events.add(
                    ActionFactory(if (effect.result is Success<*>) Success(Unit) else effect.result, 0).invoke() as PublicEvent,
                )
                is ConversationChangedEvent -> addMapped(effect.conversation, ConversationMapper.fourth)
                is ConversationUpdateEvent -> {
                    events.add(MessageReceived(effect.b, effect.a))
                    addMapped(effect.conversation, ConversationMapper.fifth)
                }
                is SendMessageResult -> {
                    events.add(MessageUpdated(effect.conversationId, effect.message))
                    addMapped(effect.conversation, ConversationMapper.fifth)
                }
                is PersistedUserReceived -> events.add(lorlavex.state.PersistedUserReceived(effect.user))
                is SendPostbackResult -> events.add(ActionFactory(effect.result, if (effect.result is Success<*>) 1 else 2).invoke() as PublicEvent)
                is PushTokenPrepared -> events.add(lorlavex.state.PushTokenPrepared(effect.pushToken))
                is PushTokenUpdateResult -> events.add(lorlavex.state.PushTokenUpdateResult(effect.result, effect.pushToken))
                is RefreshUserResult -> (valueOf(effect.result) as? User)?.let { events.add(UserUpdated(it)) }
                is UserAccessRevoked -> (effect.result as? Failure<*>)?.let { events.add(lorlavex.state.UserAccessRevoked(it.cause)) }
                else -> {}
            }
        }.events

        private fun variant(result: ConversationResult<*>): Int = if (result is Success<*>) 0 else 1

        private fun valueOf(result: ConversationResult<*>): Any? = (result as? Success<*>)?.value
    }
}
