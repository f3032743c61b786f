package app.tracking

/** The visible-screen tracker under the conversations list's name. */
typealias ConversationsListVisibilityTracker = app.proactive.KeyboardDismissRegistry
