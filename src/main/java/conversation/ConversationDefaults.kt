/*
 * A single-value enum: DEFAULT is its only instance.
 */
package conversation

/** The messaging of an SDK that is not set up (DEFAULT): it has no kit. */
enum class ConversationDefaults {
    DEFAULT,
}
