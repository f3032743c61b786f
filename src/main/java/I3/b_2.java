/*
 * Holds an emoji object, plus a volatile slot c whose writes other threads see.
 */
package I3;

/**
 * emoji2's EmojiCompat.CompatInternal19: a = the EmojiCompat (i0.i_2), c = the metadata repo
 * (p4.u_2) once loading succeeded, else null.
 */
public final class b_2 {
    public final Object a;
    public volatile Object c;

    public b_2(Object emojiCompat) {
        this.a = emojiCompat;
    }
}
