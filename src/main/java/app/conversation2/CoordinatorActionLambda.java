/*
 * Builds a TypingHandler from a screen coordinator and a conversation id, passing both straight to
 * its constructor.
 */
package app.conversation2;

/** TypingHandler kind 1 (back, for a conversation) under the name the screen's rendering makes it by. */
public final class CoordinatorActionLambda extends TypingHandler {
    public CoordinatorActionLambda(ConversationScreenCoordinator coordinator, String conversationId) {
        super((ConversationController) coordinator, conversationId);
    }
}
