package a1;

/**
 * The LruCache inside Coil's RealStrongMemoryCache: entries weigh their size in bytes. Every entry
 * it drops goes to the owner's weak cache (TaggedHandler kind 21 holds it as primary).
 */
public final class f_2 extends w.i_2<b_2, e_2> {
    public final h_2 owner;

    public f_2(int maxSize, h_2 owner) {
        super(maxSize);
        this.owner = owner;
    }

    @Override
    protected int sizeOf(b_2 key, e_2 value) {
        // Returns the stored c, so an entry's weight is the size its creator recorded, not a count
        // of one.
        return value.c;
    }

    /**
     * owner must be a TaggedHandler whose primary is an i_2, or the casts throw
     * ClassCastException. Neither evicted nor newValue is read, so replaced and evicted entries
     * alike go to j.
     */
    @Override
    protected void entryRemoved(boolean evicted, b_2 key, e_2 oldValue, e_2 newValue) {
        ((i_2) ((app.support.TaggedHandler) owner).primary).j(key, oldValue.a, oldValue.b, oldValue.c);
    }
}
