package app.conversation2;

/** HostActionLambda under the name the screen's rendering takes it by (the coordinator's host action and its factories). */
public final class ConversationIdHandler extends HostActionLambda {
    public ConversationIdHandler(ConversationScreenCoordinator coordinator, int kind) {
        super(coordinator, kind);
    }
}
