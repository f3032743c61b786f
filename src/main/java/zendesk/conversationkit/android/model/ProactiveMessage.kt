package zendesk.conversationkit.android.model

/** A proactive message: its id, title, body, campaign id (d) and campaign version (e). */
data class ProactiveMessage(
    @JvmField val a: Int,
    @JvmField val b: String,
    @JvmField val c: String,
    @JvmField val d: String,
    @JvmField val e: Int,
)
