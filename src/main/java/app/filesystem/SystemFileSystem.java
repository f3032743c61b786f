/*
 * Routes okio's metadataOrNull and atomicMove through FilePath-typed overloads, so a subclass
 * overrides one place. The okio entry points wrap their paths and call the FilePath versions,
 * which then call the superclass with the raw paths.
 */
package app.filesystem;

import metadata.FileMetadata;

/**
 * okio.JvmSystemFileSystem as the file system code names it. Subclasses override
 * {@link #metadata(FilePath)} (null when the path is missing) and {@link #atomicMove}; okio's
 * metadataOrNull and atomicMove go through them.
 */
public class SystemFileSystem extends N6.w_2 {
    @Override
    public FileMetadata metadata(FilePath path) {
        try {
            // This calls super, not this. Calling the override below would loop back here forever.
            okio.FileMetadata metadata = super.metadataOrNull(path.path);
            return metadata == null ? null : new FileMetadata(metadata);
        } catch (java.io.IOException e) {
            // An IOException is rethrown unchecked because the overridden signatures declare none.
            throw SystemFileSystem.<RuntimeException>sneakyThrow(e);
        }
    }

    public void atomicMove(FilePath source, FilePath target) {
        try {
            super.atomicMove(source.path, target.path);
        } catch (java.io.IOException e) {
            throw SystemFileSystem.<RuntimeException>sneakyThrow(e);
        }
    }

    @Override
    public okio.FileMetadata metadataOrNull(okio.Path path) {
        FileMetadata metadata = metadata(new FilePath(path));
        return metadata == null ? null : metadata.metadata;
    }

    @Override
    public void atomicMove(okio.Path source, okio.Path target) {
        atomicMove(new FilePath(source), new FilePath(target));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
