package app.conversation2;

/** ConversationActionLambda's store callbacks (kinds 0 to 3) under the name the screen's rendering makes them by. */
public final class StoreActionLambda extends ConversationActionLambda {
    public StoreActionLambda(String conversationId, ConversationStore store, int kind) {
        super(conversationId, store, kind);
    }
}
