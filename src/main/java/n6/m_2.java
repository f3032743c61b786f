/*
 * Wraps a library channel segment and reads its id into h once, when wrapped. a and h pass cleanup
 * straight to the segment.
 */
package n6;

import kotlinx.coroutines.internal.Segment;

/**
 * kotlinx.coroutines.channels.ChannelSegment as R8 named it, held around the library's segment f:
 * h is its id, a cleanPrev, h() onSlotCleaned.
 */
public final class m_2 {
    public final Segment<?> f;
    public final long h;

    m_2(Segment<?> segment) {
        this.f = segment;
        this.h = segment.id;
    }

    public void a() {
        f.cleanPrev();
    }

    public void h() {
        f.onSlotCleaned();
    }
}
