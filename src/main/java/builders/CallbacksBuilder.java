/*
 * Mutable holder of the list screen's callbacks and state. Each callback slot starts as a shared
 * placeholder, so a rendering built before any setter runs has no null callbacks; m, the state,
 * starts as null.
 */
package builders;

import app.conversationslist.ItemValidator;
import app.conversationslist.NoopCallback;

/**
 * The conversations list screen's rendering builder (ConversationsListCallbacks), with R8's slot
 * names: f the header's back, g the new-conversation button, h a row's tap, i retry, j the
 * load-more row's retry, k the end of the list reached, l the error sheet's dismissal, m the
 * state. Its callbacks start as no-ops.
 */
public final class CallbacksBuilder {
    public Object f = NoopCallback.NOOP_1;
    public Object g = NoopCallback.NOOP_2;
    public Object h = ItemValidator.ITEM_0;
    public Object i = NoopCallback.NOOP_3;
    public Object j = ItemValidator.ITEM_1;
    public Object k = NoopCallback.NOOP_4;
    public Object l = NoopCallback.NOOP_5;
    public Object m;
}
