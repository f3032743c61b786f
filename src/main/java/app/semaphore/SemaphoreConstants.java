package app.semaphore;

import M3.A_2;

/**
 * Shared settings and slot markers for the semaphore segments.
 */
public abstract class SemaphoreConstants {
    /**
     * Read through q6.a_2.l under a kotlinx.coroutines property name, with 100 passed alongside
     * it.
     */
    public static final int MAX_SPIN_CYCLES = q6.a_2.l("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 0, 0, 12);
    /**
     * The number of slots in {@link SemaphoreSegment}.
     */
    public static final int SEGMENT_SIZE = q6.a_2.l("kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12);
    /**
     * Marker objects that slots can hold; SemaphoreSegment writes CANCELLED into a cancelled slot.
     */
    public static final A_2 PERMIT = new A_2("PERMIT");
    public static final A_2 TAKEN = new A_2("TAKEN");
    public static final A_2 BROKEN = new A_2("BROKEN");
    public static final A_2 CANCELLED = new A_2("CANCELLED");
}
