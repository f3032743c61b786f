/*
 * Holds a fixed set of four MIME type strings. A lookup matches only the exact string, so case and
 * any parameters must already agree.
 */
package T0;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Coil's ExifUtils: a is the set of MIME types whose EXIF orientation is read. */
public final class m_2 {
    /**
     * The set is wrapped unmodifiable, so an add or a remove throws UnsupportedOperationException.
     */
    public static final Set<String> a = Collections.unmodifiableSet(new HashSet<>(java.util.Arrays.asList(
            "image/jpeg", "image/webp", "image/heic", "image/heif")));

    private m_2() {}
}
