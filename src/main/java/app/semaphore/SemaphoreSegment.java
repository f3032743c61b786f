package app.semaphore;

import java.util.concurrent.atomic.AtomicReferenceArray;

import q6.t_2;

/**
 * One fixed-size block of a semaphore's slots, each an atomic reference, with the count taken from
 * SemaphoreConstants.SEGMENT_SIZE.
 */
public final class SemaphoreSegment extends t_2 {
    public final AtomicReferenceArray slots;

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
        this.slots = new AtomicReferenceArray<>(SemaphoreConstants.SEGMENT_SIZE);
    }

    @Override
    public final int f() {
        // The same constant sizes slots, so the reported capacity always matches the array length.
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    // Marks the slot as cancelled and lets the segment update its cancelled count.
    @Override
    public final void g(int index, S5.k cont) {
        // The slot is overwritten with CANCELLED whatever it held before.
        slots.set(index, SemaphoreConstants.CANCELLED);
        h();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + h + ", hashCode=" + hashCode() + "]";
    }
}
