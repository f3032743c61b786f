package app.screen

/** What the conversation screen asks its view model to do (the base of every screen action). */
interface ConversationScreenAction
