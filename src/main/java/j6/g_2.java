/*
 * Static forwarders that each call one Kotlin StringsKt function, with some arguments reordered or
 * fixed.
 */
package j6;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * kotlin.text.StringsKt as R8 named its members. Where the name ends a $default call, the last
 * int is the mask of the parameters left at their defaults.
 */
public class g_2 {
    protected g_2() {
    }

    /** indexOfAny(chars, startIndex, ignoreCase). */
    public static int w0(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        // Returns -1 when none of the chars occurs at or after startIndex.
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    /** indexOf(string, startIndex, ignoreCase); mask 4 leaves ignoreCase false. */
    public static int v0(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        // Any mask with the 4 bit set, such as 6, makes the search case-sensitive whatever
        // ignoreCase says.
        return StringsKt.indexOf(text, string, startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** regionMatchesImpl(thisOffset, other, otherOffset, length, ignoreCase). */
    public static boolean A0(CharSequence text, int thisOffset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        // Returns false, rather than throwing, when either range runs past the end of its text.
        return StringsKt.regionMatchesImpl(text, thisOffset, other, otherOffset, length, ignoreCase);
    }

    /** lastIndexOf(string) from the end, case-sensitive. */
    public static int z0(CharSequence text, int mask, String string) {
        // mask is never read. For "a/b/c" and "/" the result is 3, and it is -1 when string is
        // absent.
        return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false);
    }

    /** split(delimiters, ignoreCase = false, limit); mask 4 leaves limit 0. */
    public static List<String> E0(CharSequence text, String[] delimiters, int limit, int mask) {
        // A limit of 0 means no limit. Splitting "a,b,c" on "," with limit 2 and mask 0 gives "a"
        // and "b,c", while mask 4 gives all three parts.
        return StringsKt.split(text, delimiters, false, (mask & 4) == 0 ? limit : 0);
    }

    /** isBlank. */
    public static boolean x0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** trim. */
    public static CharSequence L0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** substringAfterLast(delimiter, missingDelimiterValue). */
    public static String H0(String text, char delimiter, String missingDelimiterValue) {
        // H0("a.b.c", '.', "x") gives "c", and H0("abc", '.', "x") gives "x".
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }
}
