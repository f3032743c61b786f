/*
 * Adapts the coroutines Segment contract to abstract methods f and g that subclasses implement.
 * The segment id is also kept in field h, and h() runs the segment's slot-cleaned bookkeeping.
 */
package q6;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.Segment;

/**
 * kotlinx.coroutines.internal.Segment as R8 named it: h is the id, f numberOfSlots, g
 * onCancellation (without the cause) and h() onSlotCleaned.
 */
public abstract class t_2 extends Segment<t_2> {
    public final long h;

    public t_2(long id, t_2 prev, int pointers) {
        super(id, prev, pointers);
        // The same id given to Segment is copied here, so subclasses can read it without the
        // superclass accessor.
        this.h = id;
    }

    public abstract int f();

    public abstract void g(int index, S5.k context);

    public final void h() {
        onSlotCleaned();
    }

    @Override
    public final int getNumberOfSlots() {
        return f();
    }

    @Override
    public final void onCancellation(int index, Throwable cause, CoroutineContext context) {
        // The cause is dropped; subclasses receive only the slot index and the context wrapped by
        // S5.k.of.
        g(index, S5.k.of(context));
    }
}
