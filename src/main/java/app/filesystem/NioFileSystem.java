/*
 * File-system operations built on java.nio.file. metadata reads basic attributes without following
 * links, and atomicMove performs an atomic, replacing move. Both wrap their bodies so that checked
 * exceptions, including the IOExceptions created here, leave through sneakyThrow without a throws
 * clause. Timestamps of exactly zero millis are reported as absent.
 */
package app.filesystem;

import codec.JsonCodec;
import kotlin.jvm.internal.Intrinsics;
import metadata.FileMetadata;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

public final class NioFileSystem extends SystemFileSystem {
    /**
     * Exactly 0 becomes null, so callers see the epoch as missing; any other value, negatives
     * included, is boxed.
     */
    public static Long toNullableMillis(FileTime fileTime) {
        long millis = fileTime.toMillis();
        if (millis == 0) {
            return null;
        }
        return Long.valueOf(millis);
    }

    @Override
    public final FileMetadata metadata(FilePath path) {
        try {
            FilePath filePath;
            Intrinsics.checkNotNullParameter(path, "path");
            Path path2 = path.toNioPath();
            BasicFileAttributes attributes;
            try {
                attributes = Files.readAttributes(path2, BasicFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
            } catch (FileSystemException unused) {
                return null;
            }
            if (attributes.isSymbolicLink()) {
                // Because links are not followed, the type flags and size below describe the link
                // itself. The link's target text is converted with JsonCodec.of, and entries that
                // are not links get a null target.
                Path symlink = Files.readSymbolicLink(path2);
                String str = FilePath.SEPARATOR;
                filePath = JsonCodec.of(symlink.toString(), false);
            } else {
                filePath = null;
            }
            boolean isRegularFile = attributes.isRegularFile();
            boolean isDirectory = attributes.isDirectory();
            Long valueOf = Long.valueOf(attributes.size());
            FileTime creationTime = attributes.creationTime();
            Long nullableMillis = creationTime != null ? toNullableMillis(creationTime) : null;
            FileTime lastModifiedTime = attributes.lastModifiedTime();
            Long nullableMillis2 = lastModifiedTime != null ? toNullableMillis(lastModifiedTime) : null;
            FileTime lastAccessTime = attributes.lastAccessTime();
            Long nullableMillis3 = lastAccessTime != null ? toNullableMillis(lastAccessTime) : null;
            return new FileMetadata(isRegularFile, isDirectory, filePath, valueOf, nullableMillis, nullableMillis2, nullableMillis3);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void atomicMove(FilePath source, FilePath target) {
        try {
            Intrinsics.checkNotNullParameter(source, "source");
            Intrinsics.checkNotNullParameter(target, "target");
            try {
                // REPLACE_EXISTING lets the move overwrite an existing target. A missing source is
                // reported as FileNotFoundException, and an UnsupportedOperationException from the
                // provider becomes an IOException.
                Files.move(source.toNioPath(), target.toNioPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
            } catch (NoSuchFileException e) {
                throw new FileNotFoundException(e.getMessage());
            } catch (UnsupportedOperationException unused) {
                throw new IOException("atomic move not supported");
            }
        } catch (Throwable thrown) {
            // Everything caught, the IOExceptions created above included, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        return "NioSystemFileSystem";
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
