/*
 * Read-only list view over an array of ByteString segments, backed directly by the array passed
 * in. Size is the segment count, and get indexes the array. Searches reject anything that is not a
 * ByteString before delegating to the inherited linear scan.
 */
package app.filesystem;

import kotlin.collections.AbstractList;

import okio.ByteString;

import java.util.RandomAccess;

public final class SegmentList extends AbstractList<Object> implements RandomAccess {
    public final ByteString[] segments;
    public final int[] directory;

    public SegmentList(ByteString[] segments, int[] directory) {
        this.segments = segments;
        this.directory = directory;
    }

    @Override
    public final boolean contains(Object obj) {
        // Only ByteString objects can be elements, so any other type is rejected before the
        // inherited scan runs; indexOf and lastIndexOf do the same and return -1.
        if (!(obj instanceof ByteString)) {
            return false;
        }
        return super.contains((ByteString) obj);
    }

    @Override
    public final Object get(int i) {
        // Indexes the array directly; an index outside 0 to size-1 throws
        // ArrayIndexOutOfBoundsException.
        return this.segments[i];
    }

    @Override
    public final int getSize() {
        return this.segments.length;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof ByteString)) {
            return -1;
        }
        return super.indexOf((ByteString) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof ByteString)) {
            return -1;
        }
        return super.lastIndexOf((ByteString) obj);
    }
}
