package app.conversation2;

/**
 * No-argument callback bound to one view model. Id 0 dispatches a connection retry; any other id
 * clears the composer.
 */
public final class StateDispatchLambda extends b6.i_2 implements a6.a_2 {
    public final int switchId;
    public final ConversationScreenViewModel store;

    public StateDispatchLambda(ConversationScreenViewModel store, int i) {
        super(0);
        this.switchId = i;
        this.store = store;
    }

    @Override
    public final Object g() {
        switch (this.switchId) {
            case 0:
                this.store.dispatchAction(RetryConnectionEvent.INSTANCE);
                return P5.n_2.a;
            default:
                this.store.dispatchAction(ClearErrorAction.INSTANCE);
                return P5.n_2.a;
        }
    }
}
