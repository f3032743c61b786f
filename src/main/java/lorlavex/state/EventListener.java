package lorlavex.state;

/**
 * Callback for every ConversationEvent. Listeners are registered and removed through the
 * LorlaVexApi listener methods.
 */
public interface EventListener {

    void onEvent(ConversationEvent event);
}
