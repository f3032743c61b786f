package app.conversation2;

/** DispatchEventLambda under the name the screen's rendering takes it by. */
public final class ScreenCallback extends DispatchEventLambda {
    public ScreenCallback(ConversationScreenCoordinator coordinator, int kind) {
        super(coordinator, kind);
    }
}
