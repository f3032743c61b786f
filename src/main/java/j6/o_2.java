/*
 * Static forwarders to Kotlin's JVM string functions startsWith and regionMatches.
 */
package j6;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt__StringsJVMKt as R8 named its members. */
public class o_2 {
    protected o_2() {
    }

    /** startsWith(prefix, ignoreCase). */
    public static boolean o0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** text.regionMatches(thisOffset, other, otherOffset, length, ignoreCase), arguments reordered by R8. */
    public static boolean l0(int thisOffset, int otherOffset, int length, String text, String other, boolean ignoreCase) {
        // Offsets and length come first and the strings after. For example, l0(0, 2, 3, "abcdef",
        // "xxabc", false) compares "abc" with "abc" and returns true.
        return StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }
}
