package app.events

/** Action: the conversation was opened from the proactive message proactiveMessageId, if any. */
data class ProactiveMessageReferralAction(
    @JvmField val proactiveMessageId: Int?,
    @JvmField val conversationId: String,
) : ConversationAction()
