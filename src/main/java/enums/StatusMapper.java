/*
 * hash and hashOf both return ordinal, so all three methods give code minus one.
 */
package enums;

/** Helpers for enums R8 turned into int codes (1 for the first constant, 0 for null). */
public final class StatusMapper {

    private StatusMapper() {
    }

    /** The ordinal of a code, which is also its hash. */
    public static int ordinal(int code) {
        // Code 0, which stands for null, gives -1.
        return code - 1;
    }

    public static int hash(int code) {
        return ordinal(code);
    }

    public static int hashOf(int code) {
        return ordinal(code);
    }
}
