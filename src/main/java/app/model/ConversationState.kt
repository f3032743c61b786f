package app.model

/** Whether a conversation is open (IDLE) or closed to new messages. */
enum class ConversationState {
    IDLE,
    CLOSED,
}
