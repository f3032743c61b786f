/*
 * Holds a single static int, a, which starts at 0 and is shared by every reader.
 */
package F7;

/**
 * The messaging SDK's logger as R8 left it: its log calls were stripped, and only the read of its
 * level {@code a} stays before each.
 */
public final class a_2 {
    public static int a;

    private a_2() {
    }
}
