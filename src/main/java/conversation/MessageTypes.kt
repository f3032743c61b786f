/*
 * Aliases only: each name is the same type as its target, so values pass between them freely.
 */
package conversation

/** The names the messaging screens give the kit's content type and send error. */
typealias MessageContentType = model.ContentType
typealias MessageError = A7.z_2
