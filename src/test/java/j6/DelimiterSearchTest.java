/*
 * Checks what k on p_2 returns when it searches for delimiters in a CharSequence from a start
 * index. The delimiters are either chars or strings, and a flag makes the match ignore case. The
 * tests expect the first delimiter at or after the start, given as its position and length, and
 * null when there is none.
 */
package j6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class DelimiterSearchTest {
    /**
     * Formats the result as position plus length, or returns null when nothing was found.
     */
    private static String next(p_2 search, CharSequence text, int start) {
        P5.g_2 range = (P5.g_2) search.k(text, start);
        return range == null ? null : range.f + "+" + range.g;
    }

    @Test
    public void findsTheNextDelimiterAndItsLength() {
        p_2 chars = new p_2(new char[]{',', ';'}, false, 0);
        assertEquals("3+1", next(chars, "a,b;c", 2));
        assertNull(next(chars, "a,b;c", 4));

        p_2 strings = new p_2(Collections.singletonList("--"), false, 1);
        assertEquals("2+2", next(strings, "ab--cd--", 0));
        // From index 3 the match at 2 is skipped because it begins before the start, so the next
        // one, at 6, is found.
        assertEquals("6+2", next(strings, "ab--cd--", 3));
        assertNull(next(strings, "ab--cd", 3));
    }

    @Test
    public void ignoreCaseScansEveryPositionInListOrder() {
        assertEquals("2+1", next(new p_2(new char[]{'X'}, true, 0), "abxd", 0));
        p_2 strings = new p_2(Arrays.asList("AND", "an"), true, 1);
        // Both delimiters match at index 3. "AND" wins with length 3 because it comes first in the
        // list.
        assertEquals("3+3", next(strings, "Or and", 0));
        // A CharSequence that is not a String takes the other region match, same result.
        assertEquals("3+3", next(strings, new StringBuilder("Or and"), 0));
        // A negative start is clamped to 0.
        assertEquals("0+3", next(strings, "and", -4));
        assertNull(next(strings, "none", 0));
    }

    @Test
    public void severalCaseSensitiveDelimitersTakeTheFirstInListOrder() {
        p_2 strings = new p_2(Arrays.asList("a", "ab"), false, 1);
        // "a" comes first in the list, so the shorter match wins even though "ab" also matches at
        // 0.
        assertEquals("0+1", next(strings, "ab", 0));
        assertNull(next(strings, "AB", 0));
        assertNull(next(new p_2(Collections.emptyList(), false, 1), "abc", 0));
    }
}
