package a1;

/**
 * The LruCache inside Coil's RealStrongMemoryCache: entries weigh their size in bytes. An entry
 * it evicts goes to the owner's weak cache when the owner is one.
 */
public final class f_2 extends w.i_2<b_2, e_2> {
    public final h_2 owner;

    public f_2(int maxSize, h_2 owner) {
        super(maxSize);
        this.owner = owner;
    }

    @Override
    protected int sizeOf(b_2 key, e_2 value) {
        return value.c;
    }

    @Override
    protected void entryRemoved(boolean evicted, b_2 key, e_2 oldValue, e_2 newValue) {
        if (evicted && owner instanceof i_2) {
            ((i_2) owner).j(key, oldValue.a, oldValue.b, oldValue.c);
        }
    }
}
