/*
 * Models the fields a form message can hold as a sealed family of immutable values. Every kind
 * carries the same four strings in a to d and its own values from e on, and select choices are
 * FieldOption values. Each kind's companion builds a copy from a mask: where a bit is set the
 * field keeps its own value, and where it is clear the argument is taken instead. This lets a
 * caller replace only the entered value, and a to c always carry over.
 */
package zendesk.conversationkit.android.model

/**
 * A field of a form. Each has an id (a), a name (b), a label (c) and a placeholder (d); e, f
 * and g are its kind's own values.
 */
sealed class Field {

    /** Free text between minSize (e) and maxSize (f) characters; g is the text entered. */
    data class Text(
        @JvmField val a: String,
        @JvmField val b: String,
        @JvmField val c: String,
        @JvmField val d: String,
        @JvmField val e: Int,
        @JvmField val f: Int,
        @JvmField val g: String?,
    ) : Field() {
        /**
         * For example, mask 56 (8 + 16 + 32) keeps the placeholder, minSize and maxSize and takes
         * the text, so d(field, null, 0, 0, "hi", 56) returns the same field with g = "hi". When
         * bit 8 is clear the placeholder argument must be non-null, because it is forced.
         */
        companion object {
            /** Copy in the R8 form: a set bit of mask keeps this field's own value (bits 3 to 6). */
            @JvmStatic
            fun d(field: Text, placeholder: String?, minSize: Int, maxSize: Int, text: String?, mask: Int): Text =
                field.copy(
                    d = if (mask and 8 != 0) field.d else placeholder!!,
                    e = if (mask and 16 != 0) field.e else minSize,
                    f = if (mask and 32 != 0) field.f else maxSize,
                    g = if (mask and 64 != 0) field.g else text,
                )
        }
    }

    /** An email address; e is the address entered. */
    data class Email(
        @JvmField val a: String,
        @JvmField val b: String,
        @JvmField val c: String,
        @JvmField val d: String,
        @JvmField val e: String?,
    ) : Field() {
        companion object {
            /** Copy in the R8 form: a set bit of mask keeps this field's own value (bits 3 and 4). */
            @JvmStatic
            fun `copy$default`(field: Email, placeholder: String?, email: String?, mask: Int): Email =
                field.copy(
                    d = if (mask and 8 != 0) field.d else placeholder!!,
                    e = if (mask and 16 != 0) field.e else email,
                )
        }
    }

    /** A choice among options (e), of which f may be chosen; g holds the chosen ones. */
    data class Select(
        @JvmField val a: String,
        @JvmField val b: String,
        @JvmField val c: String,
        @JvmField val d: String,
        @JvmField val e: List<FieldOption>,
        @JvmField val f: Int,
        @JvmField val g: List<FieldOption>,
    ) : Field() {
        /**
         * When their bits are clear, options and select must be non-null, because they are forced.
         * For example, mask 56 (8 + 16 + 32) keeps the placeholder, options and selectSize and
         * replaces only the chosen options in g.
         */
        companion object {
            /** Copy in the R8 form: a set bit of mask keeps this field's own value (bits 3 to 6). */
            @JvmStatic
            fun d(field: Select, placeholder: String?, options: List<FieldOption>?, selectSize: Int, select: List<FieldOption>?, mask: Int): Select =
                field.copy(
                    d = if (mask and 8 != 0) field.d else placeholder!!,
                    e = if (mask and 16 != 0) field.e else options!!,
                    f = if (mask and 32 != 0) field.f else selectSize,
                    g = if (mask and 64 != 0) field.g else select!!,
                )
        }
    }
}

/** One option of a select field: its id (a) and label (b). */
data class FieldOption(
    @JvmField val a: String,
    @JvmField val b: String,
)
