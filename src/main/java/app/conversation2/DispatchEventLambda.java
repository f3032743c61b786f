package app.conversation2;

/**
 * No-argument callback chosen by $r8$classId. Id 0 dispatches BottomSheetDismissedEvent, 1 dispatches
 * ReloadConversationEvent, and any other id dispatches MarkConversationReadEvent. Each returns Unit.
 */
public class DispatchEventLambda extends b6.i_2 implements a6.a_2 {
    public final int $r8$classId;
    public final ConversationScreenCoordinator $tmp0;

    public DispatchEventLambda(ConversationScreenCoordinator coordinator, int i) {
        super(0);
        this.$r8$classId = i;
        this.$tmp0 = coordinator;
    }

    @Override
    public final Object g() {
        int i = this.$r8$classId;
        ConversationScreenCoordinator coordinator = this.$tmp0;
        switch (i) {
            case 0:
                ((ConversationStore) coordinator.store).dispatch(BottomSheetDismissedEvent.INSTANCE);
                break;
            case 1:
                ((ConversationStore) coordinator.store).dispatch(ReloadConversationEvent.INSTANCE);
                break;
            default:
                ((ConversationStore) coordinator.store).dispatch(MarkConversationReadEvent.INSTANCE);
                break;
        }
        return P5.n_2.a;
    }
}
