/*
 * Models the actions a message can offer as a sealed family built on A7.r_2. Every kind shares the
 * same first three fields. Link and WebView add a non-null d, and WebView also adds an optional e.
 * A Postback's loading flag is switched by a copy in its companion. Reply repeats a and c under
 * readable names.
 */
package zendesk.conversationkit.android.model

/**
 * A button or quick reply a message offers. Every kind has an id (a), its metadata (b) and a
 * text (c); the message log reads them by these letters.
 */
sealed class MessageAction : A7.r_2() {

    /**
     * Unlike Postback and Reply, this kind requires d to be non-null.
     */
    data class Link(
        @JvmField val a: String,
        @JvmField val b: Map<String, Any>?,
        @JvmField val c: String,
        @JvmField val d: String,
    ) : MessageAction()

    /**
     * Like Link, this kind has a non-null d, plus an optional e. No defaults are given, so callers
     * pass all five values.
     */
    data class WebView(
        @JvmField val a: String,
        @JvmField val b: Map<String, Any>?,
        @JvmField val c: String,
        @JvmField val d: String,
        @JvmField val e: String?,
    ) : MessageAction()

    /** A button that posts back to the business; e is true while that post is under way. */
    data class Postback(
        @JvmField val a: String,
        @JvmField val b: Map<String, Any>?,
        @JvmField val c: String,
        @JvmField val d: String?,
        @JvmField val e: Boolean = false,
    ) : MessageAction() {
        /**
         * Only e changes, and a to d carry over. So b(b(p, true), false) equals p whenever p
         * started with e false.
         */
        companion object {
            /** The same postback with its loading flag set to [loading]. */
            @JvmStatic
            fun b(postback: Postback, loading: Boolean): Postback = postback.copy(e = loading)
        }
    }

    /** A quick reply: sending it sends its text (c) with its payload (e) and metadata (b). */
    data class Reply(
        @JvmField val a: String,
        @JvmField val b: Map<String, Any>?,
        @JvmField val c: String,
        @JvmField val d: String?,
        @JvmField val e: String?,
    ) : MessageAction() {
        /**
         * id and text are the same strings as a and c. They are set once at construction and are
         * left out of equals and hashCode.
         */
        @JvmField val id: String = a
        @JvmField val text: String = c
    }
}
