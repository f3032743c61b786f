/*
 * Joins a prefix and a value into one string.
 */
package runtime;

/** An R8 string-concatenation outline: joinStrings(value, prefix) is prefix followed by value. */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static String joinStrings(Object value, String prefix) {
        // For example, joinStrings(3, "n=") gives "n=3", and a null value gives "n=null".
        return prefix + value;
    }
}
