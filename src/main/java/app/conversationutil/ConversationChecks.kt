package app.conversationutil

/** The screens' questions about a conversation, under the name the conversation screen's view model gives them. */
typealias ConversationChecks = checks.ConversationChecks
