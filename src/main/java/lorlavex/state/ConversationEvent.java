package lorlavex.state;

/** An event the kit hands to its EventListeners. */
public abstract class ConversationEvent {
}
