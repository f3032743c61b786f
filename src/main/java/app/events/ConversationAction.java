package app.events;

/** An input of the conversation engine: something the kit, the host or the realtime channel asks for. */
public abstract class ConversationAction {
}
