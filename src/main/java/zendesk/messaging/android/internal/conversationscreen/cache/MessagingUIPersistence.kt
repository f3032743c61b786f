/*
 * Keeps the conversation screen's drafts for one conversation: the composer text, and the forms'
 * StoredForm drafts keyed by form message id, each holding field values by index. c and formStates
 * are one mutable map, which lets drafts be edited in place. The companion's copies replace the
 * composer text or the forms by mask, and conversationId always carries over.
 */
package zendesk.messaging.android.internal.conversationscreen.cache

/**
 * What the conversation screen keeps of a conversation between visits: the composer's draft and the
 * forms' drafts by form message id. Java callers read the forms as c or formStates.
 */
data class MessagingUIPersistence(
    val conversationId: String,
    val composerText: String = "",
    val forms: Map<String, StoredForm> = LinkedHashMap(),
) {
    /**
     * When forms is a MutableMap at runtime, such as the default LinkedHashMap, c is that very map
     * and edits through c show in forms. Otherwise c is a LinkedHashMap copy in the same order,
     * and edits do not reach forms.
     */
    @JvmField val c: MutableMap<String, StoredForm> = forms as? MutableMap<String, StoredForm> ?: LinkedHashMap(forms)
    /**
     * formStates is the same object as c, not a second copy.
     */
    @JvmField val formStates: MutableMap<String, StoredForm> = c

    /**
     * For example, mask 4 keeps the forms and takes composerText, so a(p, "hi", null, 4) changes
     * only the text. When a bit is clear, its argument must be non-null because it is forced.
     */
    companion object {
        /** The copy in R8's form: bit 1 of mask keeps the composer text, bit 2 the forms. */
        @JvmStatic
        fun a(persistence: MessagingUIPersistence, composerText: String?, forms: Map<String, StoredForm>?, mask: Int) =
            persistence.copy(
                composerText = if (mask and 2 != 0) persistence.composerText else composerText!!,
                forms = if (mask and 4 != 0) persistence.forms else forms!!,
            )

        /**
         * Gives the same result as a, under the JVM name copy$default for callers that use that
         * name.
         */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(persistence: MessagingUIPersistence, composerText: String?, forms: Map<String, StoredForm>?, mask: Int) =
            a(persistence, composerText, forms, mask)
    }
}

/** A form's draft: the value of each field by the field's index (b, as Java callers read it). */
data class StoredForm(val id: String, val fields: MutableMap<Int, String?> = LinkedHashMap()) {
    /**
     * b is the same map object as fields, so edits through either one show in both and in equals.
     */
    @JvmField val b: MutableMap<Int, String?> = fields
}
