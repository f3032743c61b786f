package app.conversation2

/** The name the conversation screen gives the kit's message action. */
typealias MessageAction = zendesk.conversationkit.android.model.MessageAction
