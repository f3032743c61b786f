package screencoordinator

/** The conversation screen's coordinator under the name its mark-read call gives it. */
typealias ScreenCoordinator = app.conversation2.ConversationScreenCoordinator
