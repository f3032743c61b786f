/*
 * Three activity kinds; typing has separate start and stop values rather than a flag.
 */
package lorlavex.model;

/** What a participant is doing in a conversation: typing, or having read it. */
public enum ActivityData {
    TYPING_START,
    TYPING_STOP,
    CONVERSATION_READ
}
