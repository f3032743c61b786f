/*
 * Joins two strings: d("ab", "cd") gives "abcd", and a null operand becomes "null".
 */
package A;

/**
 * R8 string-concatenation outline: d(a, b) = a + b.
 */
public final class a_2 {
    private a_2() {
    }

    public static String d(String a, String b) {
        return a + b;
    }
}
