package app.view

/** The conversations list screen's view under the view model's name. */
typealias ConversationListScreen = zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView
