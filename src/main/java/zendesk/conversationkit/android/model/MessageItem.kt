package zendesk.conversationkit.android.model

import A7.x_2

/**
 * One card of a carousel: title, description, actions (MessageActions, typed by the R8 name the
 * message log reads them by), size, metadata, media URL and type.
 */
data class MessageItem(
    @JvmField val a: String,
    @JvmField val b: String?,
    @JvmField val c: List<A7.r_2>,
    @JvmField val d: x_2,
    @JvmField val e: Map<String, Any>?,
    @JvmField val f: String?,
    @JvmField val g: String?,
)
