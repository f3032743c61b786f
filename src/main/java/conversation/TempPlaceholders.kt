package conversation

// TEMPORARY, until the conversation screen's branch lands: it brings the classes these names stand
// for (app.conversation2.ConversationActivityIntent, settings.MessagingSettings,
// flags.FeatureFlagStore), and this file becomes their typealiases.
class ConversationIntentBuilder(context: android.content.Context, credentials: app.auth.AuthRequest?, id: String?) {
    val intent = android.content.Intent()
}
typealias ConversationSettings = Any
typealias FeatureFlagManager = Any
