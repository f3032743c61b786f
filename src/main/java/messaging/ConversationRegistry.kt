/*
 * These are aliases only: they add no type, so values pass freely between both names.
 */
package messaging

/** The registry of the screens in front and its entries, under the names the mark-read call gives them. */
typealias ConversationRegistry = app.proactive.KeyboardDismissRegistry
typealias ConversationEntry = app.proactive.KeyboardDismissListener
