/*
 * Checks SegmentList as a list of ByteString segments. Lookups compare by content, and a duplicate
 * is found at both its first and its last position. An argument of any other type, such as a
 * String with the same text, is never found. The second constructor argument, an empty int array
 * here, plays no part in these assertions.
 */
package app.filesystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import okio.ByteString;
import org.junit.Test;

public class SegmentListTest {
    private static ByteString bytes(String text) {
        return ByteString.of(text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void findsSegmentsByContentAndIgnoresOtherTypes() {
        SegmentList list = new SegmentList(new ByteString[] {bytes("a"), bytes("b"), bytes("a")}, new int[0]);
        assertEquals(3, list.size());
        assertEquals(bytes("b"), list.get(1));
        assertTrue(list.contains(bytes("a")));
        assertEquals(0, list.indexOf(bytes("a")));
        assertEquals(2, list.lastIndexOf(bytes("a")));
        assertEquals(-1, list.indexOf(bytes("c")));
        assertFalse(list.contains("a"));
        assertEquals(-1, list.indexOf("a"));
        assertEquals(-1, list.lastIndexOf(okio.ByteString.encodeUtf8("zz")));
    }
}
