/*
 * Reads zip central directory entries and turns them into a path index for a zip file system. d
 * reads one entry, b builds the index and creates any missing parent directories, and c formats an
 * int as hex.
 */
package O6;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import okio.internal.ZipEntry;

/** okio's internal ZipFiles under its R8 name. */
public final class b_2 {
    private b_2() {
    }

    /** readCentralDirectoryZipEntry. */
    public static g_2 d(N6.E_2 source) {
        // An IOException is rethrown unchecked with its class unchanged, so callers need not
        // declare it.
        try {
            return new g_2(okio.internal.ZipFilesKt.readCentralDirectoryZipEntry(source.source));
        } catch (java.io.IOException e) {
            throw b_2.<RuntimeException>sneakyThrow(e);
        }
    }

    /** The hex form of a zip signature, e.g. 0x6064b50. */
    public static String c(int value) {
        return "0x" + Integer.toHexString(value);
    }

    /**
     * buildIndex (private in okio): the entries by canonical path, sorted so each follows its
     * parent, with the missing parent directories up to the root made and linked to their children.
     * Of two entries with one path the last is kept.
     */
    public static LinkedHashMap<okio.Path, ZipEntry> b(List<g_2> entries) {
        // The root directory is always present, so every walk up from an absolute path ends at an
        // existing entry.
        okio.Path root = okio.Path.get("/", false);
        LinkedHashMap<okio.Path, ZipEntry> result = new LinkedHashMap<>();
        result.put(root, directory(root));
        List<g_2> sorted = new ArrayList<>(entries);
        // Sorting by canonical path puts a parent before its children, e.g. /a before /a/b. A
        // directory listed in the zip is therefore placed before any child looks it up.
        sorted.sort(Comparator.comparing(entry -> entry.entry.getCanonicalPath()));
        for (g_2 wrapped : sorted) {
            ZipEntry entry = wrapped.entry;
            // put replaces an earlier entry with the same path. The later entry is kept but not
            // linked to its parent again, because the path is already in that parent's children.
            if (result.put(entry.getCanonicalPath(), entry) != null) {
                continue;
            }
            ZipEntry child = entry;
            // Walks up from the entry. If the parent exists, the child is added to it and the walk
            // stops; otherwise a directory entry is made, the child is linked, and the walk
            // continues from it. For /a/b/c with only the root present, /a/b and /a are made and
            // chained.
            while (true) {
                okio.Path parentPath = child.getCanonicalPath().parent();
                if (parentPath == null) {
                    break;
                }
                ZipEntry parent = result.get(parentPath);
                if (parent != null) {
                    parent.getChildren().add(child.getCanonicalPath());
                    break;
                }
                parent = directory(parentPath);
                result.put(parentPath, parent);
                parent.getChildren().add(child.getCanonicalPath());
                child = parent;
            }
        }
        return result;
    }

    private static ZipEntry directory(okio.Path path) {
        // Directory entry for a parent the zip does not list: the directory flag is true, the
        // comment is empty, and every remaining field is -1 or null.
        return new ZipEntry(path, true, "", -1L, -1L, -1L, -1, -1L, -1, -1, null, null, null, null, null, null);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
