package app.conversation2;

/** ConversationActionLambda2 under the name the screen's rendering takes it by (kind 0 the send, any other the postback). */
public final class ConversationHandlerFactory extends ConversationActionLambda2 {
    public ConversationHandlerFactory(ConversationController controller, int kind) {
        super(controller, kind);
    }
}
