/*
 * instance is a volatile static, so a write on one thread is seen by other threads; get does not
 * read it.
 */
package emoji;

/**
 * emoji2's EmojiCompat under a second name (i0.i_2 holds it): instance = the configured one, get()
 * = EmojiCompat.get().
 */
public final class EmojiLoader {
    public static volatile i0.i_2 instance;

    private EmojiLoader() {
    }

    public static i0.i_2 get() {
        return i0.i_2.a();
    }
}
