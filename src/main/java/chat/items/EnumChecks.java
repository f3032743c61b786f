/*
 * Static helpers for enums stored as int codes, where a code is the enum's ordinal plus one.
 */
package chat.items;

/** Checks and hash steps R8 made for enums turned into int codes (0 standing for null). */
public final class EnumChecks {

    private EnumChecks() {
    }

    /** A code of 0 is a null enum: rejected as a null parameter would be. */
    public static void checkEnumNotNull(int code, String name) {
        if (code == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: method " + name);
        }
    }

    /** Adds the code's ordinal to the running hash, then multiplies. */
    public static int hashEnum(int code, int hash, int multiplier) {
        // Example: code 3 (ordinal 2), hash 5 and multiplier 31 give (5 + 2) * 31 = 217; int
        // overflow wraps silently.
        return (hash + (code - 1)) * multiplier;
    }

    /** Adds the list's hash to the running hash, then multiplies. */
    public static int combineListHash(java.util.List<?> list, int hash, int multiplier) {
        // A null list throws NullPointerException here.
        return (hash + list.hashCode()) * multiplier;
    }

    /**
     * Appends the boolean as true or false, then the suffix, and returns the whole text built so
     * far, not only what was appended.
     */
    public static String closeWithBoolean(StringBuilder sb, boolean value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** The error of a cast that R8 knew fails: what it was given is not of the type. */
    public static ClassCastException castError(Object value) {
        // The message is the value's string form, or "null" for a null value.
        return new ClassCastException(String.valueOf(value));
    }
}
