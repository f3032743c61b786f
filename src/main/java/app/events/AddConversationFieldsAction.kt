package app.events

/** Action: keep these custom fields for the user's next new conversation. */
data class AddConversationFieldsAction(@JvmField val fields: Map<*, *>) : ConversationAction()
