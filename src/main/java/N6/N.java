/*
 * Builds a read-only zip file system from a zip path, the file system that holds the zip, and an
 * entry map keyed by canonical path.
 */
package N6;

import java.util.Map;

/** okio.ZipFileSystem under its R8 name: a read-only file system over a zip's indexed entries. */
public final class N extends p_2 {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public N(A_2 zipPath, okio.FileSystem fileSystem, Map entries) {
        super(new okio.ZipFileSystem(zipPath.path, fileSystem, entries, null));
    }
}
