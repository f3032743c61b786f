/*
 * Aliases only: each name is the same type as its target, so nothing is converted between them.
 */
package conversation

// The conversation screen's classes under the names the SDK's modules and the proactive notifier
// (ServiceHolder kinds 20 and 23) give them.
typealias ConversationIntentBuilder = app.conversation2.ConversationActivityIntent
typealias ConversationSettings = settings.MessagingSettings
typealias FeatureFlagManager = flags.FeatureFlagStore
