package app.events;

/** An output of the conversation engine: the outcome of an action, mapped on to public events. */
public abstract class ConversationEvent {
}
