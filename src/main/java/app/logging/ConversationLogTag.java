package app.logging;

/** The logger's remains (logging.ConversationLogTag) under the name part of the screen's files read them by. */
public final class ConversationLogTag extends logging.ConversationLogTag {
    private ConversationLogTag() {
    }
}
