package app.events

/** Action: keep these tags for the user's next new conversation. */
data class AddConversationTagsAction(@JvmField val tags: List<*>) : ConversationAction()
