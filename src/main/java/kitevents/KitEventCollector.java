/*
 * Runs as a two-argument suspend block whose state machine is q. k makes a fresh copy through b
 * and starts it. The first pass through q registers a listener that pushes each kit event into the
 * holder's shared flow, then suspends until cancelled. The second pass, resumed with the
 * cancellation, unregisters that listener and rethrows. Whether listener is set is the only state
 * that tells the two passes apart.
 */
package kitevents;

import kotlinx.coroutines.DelayKt;
import lorlavex.state.EventListener;
import lorlavex.state.LorlaVexApi;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * The network module's collector of the kit's events, launched in the SDK's scope: while that
 * scope lives, a listener on the kit puts each event into the holder; the scope's cancellation
 * removes the listener.
 */
public final class KitEventCollector extends U5.h_2 implements a6.p_2 {
    public final KitEventHolder holder;
    public final LorlaVexApi lorlaVex;
    private EventListener listener;

    public KitEventCollector(KitEventHolder holder, LorlaVexApi lorlaVex, S5.f_2 continuation) {
        super(2, continuation);
        this.holder = holder;
        this.lorlaVex = lorlaVex;
    }

    /**
     * Copies the block for a new run with the same holder and kit but a new completion; the value
     * argument is not kept.
     */
    @Override
    public S5.f_2 b(S5.f_2 completion, Object value) {
        return new KitEventCollector(holder, lorlaVex, completion);
    }

    /**
     * Always resumes a fresh copy, so every run begins with listener null and takes the
     * registering branch.
     */
    @Override
    public Object k(Object scope, Object continuation) {
        return ((KitEventCollector) b((S5.f_2) continuation, scope)).q(Unit.INSTANCE);
    }

    @Override
    public Object q(Object result) {
        // A null listener means first entry; a non-null listener means this frame is being resumed
        // after awaitCancellation.
        if (listener == null) {
            // A failed start is rethrown before any listener is attached to the kit.
            ResultKt.throwOnFailure(result);
            // tryEmit returns at once instead of suspending the kit's caller; while the flow has
            // no subscribers, the event is not stored.
            listener = event -> holder.events.tryEmit(event);
            lorlaVex.addListener(listener);
            // Suspends until the scope is cancelled, which resumes this frame with the cancellation.
            return DelayKt.awaitCancellation(this);
        }
        // Reached only on resumption: the listener comes off before the cancellation is rethrown,
        // so it is detached even though the frame ends by throwing.
        lorlaVex.removeListener(listener);
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
