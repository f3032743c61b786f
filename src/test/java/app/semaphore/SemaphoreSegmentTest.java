/*
 * Exercises one SemaphoreSegment in a list of linked segments, each holding sixteen atomic slots.
 * The first test takes a slot by compare-and-set and cancels another through the coroutine
 * cancellation hook. It then goes over the remaining indexes and checks when the segment drops out
 * of the list. The second test shows that a segment with no next segment stays.
 */
package app.semaphore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;

public class SemaphoreSegmentTest {
    @Test
    public void slotsAreAcquiredCancelledAndCleaned() {
        SemaphoreSegment first = new SemaphoreSegment(0, null, 0);
        SemaphoreSegment second = new SemaphoreSegment(1, first, 0);
        assertTrue(first.trySetNext(second));
        assertEquals(16, first.f());
        assertEquals(16, first.slots.length());

        assertTrue(first.slots.compareAndSet(0, null, SemaphoreConstants.TAKEN));
        // The second compare-and-set fails because slot 0 is no longer null, so a slot can be
        // taken only once.
        assertFalse(first.slots.compareAndSet(0, null, SemaphoreConstants.TAKEN));

        // The library cancels a waiter through onCancellation; the segment marks the slot.
        first.onCancellation(1, new CancellationException(), EmptyCoroutineContext.INSTANCE);
        assertSame(SemaphoreConstants.CANCELLED, first.slots.get(1));
        assertFalse(first.isRemoved());

        for (int i = 2; i < 16; i++) {
            first.g(i, null);
        }
        // Slot 1 was cancelled and slots 2 to 15 went through the loop, but slot 0, which holds
        // TAKEN, has not.
        assertFalse("one slot is not cleaned yet", first.isRemoved());
        first.g(0, null);
        assertTrue("all slots cleaned: the segment leaves the list", first.isRemoved());
        // Unlinking the first segment also clears the back pointer of its neighbour.
        assertNull(second.getPrev());
        assertTrue(first.toString().startsWith("SemaphoreSegment[id=0, "));
    }

    @Test
    public void theTailSegmentStaysWhenAllItsSlotsAreCleaned() {
        SemaphoreSegment tail = new SemaphoreSegment(3, null, 0);
        for (int i = 0; i < 16; i++) {
            tail.g(i, null);
        }
        assertFalse(tail.isRemoved());
        assertEquals(3L, tail.h);
    }
}
