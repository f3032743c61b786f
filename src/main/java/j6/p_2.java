/*
 * Finds the next delimiter in a CharSequence at or after a start index and returns a P5.g_2 pair
 * of match position and match length, or null when nothing matches. The int f picks the mode: 0
 * treats h as a char array of one-character delimiters, and any other value treats h as a List of
 * String delimiters. g is the ignore-case flag passed into every comparison. All three fields are
 * set once in the constructor and only read in k.
 */
package j6;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

public final class p_2 implements a6.p_2 {
    public final int f;
    /**
     * Must be a char[] when f is 0 and a List of String otherwise, because k casts it that way;
     * the wrong type fails with ClassCastException.
     */
    public final Object h;
    public final boolean g;

    public p_2(Object delimiters, boolean ignoreCase, int classId) {
        f = classId;
        h = delimiters;
        g = ignoreCase;
    }

    @Override
    public final Object k(Object receiver, Object start) {
        int classId = this.f;
        CharSequence sequence = (CharSequence) receiver;
        // Unboxing a null start throws NullPointerException before any search.
        int startIndex = (Integer) start;
        switch (classId) {
            case 0:
                {
                    // Next occurrence of any of the delimiter chars, paired with its length of 1.
                    Intrinsics.checkNotNullParameter(sequence, "$this$DelimitedRangesSequence");
                    int index = g_2.w0(sequence, (char[]) this.h, startIndex, this.g);
                    P5.g_2 range;
                    // A negative index from g_2.w0 means no delimiter char was found, so the
                    // result is null.
                    if (index < 0) {
                        range = null;
                    } else {
                        Integer position = index;
                        // Each char delimiter is one character long, so the length is always 1 in
                        // this mode.
                        Integer length = 1;
                        range = new P5.g_2(position, length);
                    }
                    return range;
                }
            default:
                {
                    // Next occurrence of any of the delimiter strings, paired with the matched length.
                    Intrinsics.checkNotNullParameter(sequence, "$this$DelimitedRangesSequence");
                    List delimiters = (List) this.h;
                    boolean ignoreCase = this.g;
                    P5.g_2 range = null;
                    P5.g_2 match;
                    search: {
                        // A single case-sensitive delimiter skips the per-position scan and hands
                        // the search to g_2.v0 from startIndex.
                        if (!ignoreCase && delimiters.size() == 1) {
                            int size = delimiters.size();
                            if (size == 0) {
                                throw new NoSuchElementException("List is empty.");
                            }
                            if (size != 1) {
                                throw new IllegalArgumentException("List has more than one element.");
                            }
                            String delimiter = (String) delimiters.get(0);
                            int index = g_2.v0(sequence, delimiter, startIndex, false, 4);
                            if (index >= 0) {
                                Integer position = index;
                                // The pair holds the delimiter string itself here; it is turned
                                // into its length at the end.
                                match = new P5.g_2(position, delimiter);
                            } else {
                                match = null;
                            }
                        } else {
                            // A negative start is clamped to 0 (for example -3 becomes 0), and the
                            // range runs toward sequence.length() with step 1.
                            g6.d_2 indices = new g6.f_2(startIndex = startIndex < 0 ? 0 : startIndex, sequence.length(), 1);
                            // String receivers are tested with o_2.l0 and other CharSequences with
                            // g_2.A0; the two loops are otherwise the same.
                            boolean isString = sequence instanceof String;
                            int step = indices.h;
                            int last = indices.g;
                            if (isString) {
                                // When the range is empty, for example a start past the last index
                                // with a positive step, no position is tested and match stays
                                // null.
                                if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                    while (true) {
                                        // A fresh iterator per position retries every delimiter at
                                        // each index, so the earliest position wins, and at one
                                        // position the first delimiter in list order wins: with
                                        // ["a", "ab"] both matching at 4, "a" is chosen.
                                        Iterator iterator = delimiters.iterator();
                                        Object found;
                                        String candidate;
                                        String text;
                                        do {
                                            if (!iterator.hasNext()) {
                                                found = null;
                                                break;
                                            }
                                            found = iterator.next();
                                            candidate = (String) found;
                                            text = (String) sequence;
                                        } while (!o_2.l0(0, startIndex, candidate.length(), candidate, text, ignoreCase));
                                        String delimiter = (String) found;
                                        if (delimiter != null) {
                                            Integer position = startIndex;
                                            match = new P5.g_2(position, delimiter);
                                            break search;
                                        }
                                        // Checking against last before stepping ends the scan
                                        // right after the final position is tested.
                                        if (startIndex == last) {
                                            break;
                                        }
                                        startIndex += step;
                                    }
                                    match = null;
                                } else {
                                    match = null;
                                }
                            } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                while (true) {
                                    Iterator iterator = delimiters.iterator();
                                    Object found;
                                    String candidate;
                                    do {
                                        if (!iterator.hasNext()) {
                                            found = null;
                                            break;
                                        }
                                        found = iterator.next();
                                        candidate = (String) found;
                                    } while (!g_2.A0(candidate, 0, sequence, startIndex, candidate.length(), ignoreCase));
                                    String delimiter = (String) found;
                                    if (delimiter != null) {
                                        Integer position = startIndex;
                                        match = new P5.g_2(position, delimiter);
                                        break search;
                                    }
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        }
                    }
                    if (match != null) {
                        // Converts (position, delimiter) into (position, length), so "ab" found at
                        // 4 becomes (4, 2).
                        Integer length = ((String) match.g).length();
                        range = new P5.g_2(match.f, length);
                    }
                    return range;
                }
        }
    }
}
