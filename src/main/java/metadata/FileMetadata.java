/*
 * Wraps okio's FileMetadata, given either directly or built from separate flags and times. The
 * second constructor passes the symlink target's path, keeps a null target null, and always
 * supplies an empty extras map.
 */
package metadata;

import N6.A_2;
import java.util.Collections;

/** okio.FileMetadata as the file system code names it, holding the real metadata. */
public final class FileMetadata {
    public final okio.FileMetadata metadata;

    public FileMetadata(okio.FileMetadata metadata) {
        this.metadata = metadata;
    }

    public FileMetadata(boolean isRegularFile, boolean isDirectory, A_2 symlinkTarget, Long size,
            Long createdAtMillis, Long lastModifiedAtMillis, Long lastAccessedAtMillis) {
        this(new okio.FileMetadata(isRegularFile, isDirectory, symlinkTarget == null ? null : symlinkTarget.path,
                size, createdAtMillis, lastModifiedAtMillis, lastAccessedAtMillis, Collections.emptyMap()));
    }

    /**
     * Reads straight through to the wrapped metadata.
     */
    public boolean isDirectory() {
        return metadata.isDirectory();
    }
}
