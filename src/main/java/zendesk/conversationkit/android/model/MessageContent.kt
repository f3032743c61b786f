/*
 * Models what a message carries as a sealed family. Each kind passes its own ContentType to the
 * A7.w_2 constructor, so the type is fixed per kind and never chosen by a caller. Text, images,
 * uploads, business files, carousels, forms and form responses are immutable data values.
 * Unsupported has no state, so all of its instances are equal. Image's companion copies with a
 * mask, and FileUpload repeats b and e under readable names.
 */
package zendesk.conversationkit.android.model

import model.ContentType

/** What a message carries. Each kind names its ContentType in the inherited field type. */
sealed class MessageContent(type: ContentType) : A7.w_2(type) {

    /** Text (b) with its actions (c), if any. */
    data class Text(
        @JvmField val b: String,
        @JvmField val c: List<MessageAction>? = null,
    ) : MessageContent(ContentType.TEXT)

    /** An image: its text (b), URL (c), local uri (d), MIME type (e), size (f) and actions (g). */
    data class Image(
        @JvmField val b: String?,
        @JvmField val c: String,
        @JvmField val d: String?,
        @JvmField val e: String?,
        @JvmField val f: Long,
        @JvmField val g: List<MessageAction>?,
    ) : MessageContent(ContentType.IMAGE) {
        /**
         * For example, mask 1 keeps the text and takes the actions, so a(image, null, list, 1)
         * changes only g. Mask 33 returns an equal image. The URL, uri, MIME type and size always
         * carry over, and both replaceable values may be null.
         */
        companion object {
            /**
             * Copy in the R8 form: a set bit of mask keeps this image's own value, bit 0 for the
             * text (b) and bit 5 for the actions (g).
             */
            @JvmStatic
            fun a(image: Image, text: String?, actions: List<MessageAction>?, mask: Int): Image =
                image.copy(
                    b = if (mask and 1 != 0) image.b else text,
                    g = if (mask and 32 != 0) image.g else actions,
                )
        }
    }

    /** A file sent from this device: its uri (b), name (e), size in bytes and MIME type. */
    data class FileUpload(
        @JvmField val b: String,
        @JvmField val e: String,
        @JvmField val size: Long,
        @JvmField val mimeType: String,
    ) : MessageContent(ContentType.FILE_UPLOAD) {
        /**
         * uri and name are the same strings as b and e. They are set at construction and are
         * outside equals and hashCode.
         */
        @JvmField val uri: String = b
        @JvmField val name: String = e
    }

    /** A file from the business, with its text, URL, name, size and MIME type. */
    data class File(
        @JvmField val text: String?,
        @JvmField val mediaUrl: String,
        @JvmField val name: String,
        @JvmField val size: Long,
        @JvmField val mimeType: String,
    ) : MessageContent(ContentType.FILE)

    /** A carousel of items (b). */
    data class Carousel(@JvmField val b: List<MessageItem>) : MessageContent(ContentType.CAROUSEL)

    /** A form to fill in; blockChatInput hides the composer while it is open. */
    data class Form(
        @JvmField val formId: String,
        @JvmField val fields: List<Field>,
        @JvmField val blockChatInput: Boolean,
    ) : MessageContent(ContentType.FORM)

    /** The filled-in fields sent in answer to the form message messageId. */
    data class FormResponse(
        @JvmField val messageId: String,
        @JvmField val fields: List<Field>,
    ) : MessageContent(ContentType.FORM_RESPONSE)

    /** Any content this version does not know. */
    class Unsupported : MessageContent(ContentType.UNSUPPORTED) {
        /**
         * Every Unsupported equals every other, and hashCode depends only on the class. Equal
         * instances therefore hash alike, and any two act as one key in sets and maps.
         */
        override fun equals(other: Any?): Boolean = other is Unsupported
        override fun hashCode(): Int = Unsupported::class.java.hashCode()
        override fun toString(): String = "Unsupported"
    }
}
