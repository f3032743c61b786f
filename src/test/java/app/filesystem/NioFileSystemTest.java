/*
 * Tests NioFileSystem through okio's FileSystem API on a temporary folder. It covers metadata for
 * regular files, directories and symbolic links, atomic moves that replace the target, and
 * FileNotFoundException for missing paths. Metadata describes a link itself and reports its target
 * path rather than following it. A last-modified time of exactly zero millis is reported as null
 * through toNullableMillis.
 */
package app.filesystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.attribute.FileTime;
import okio.FileMetadata;
import okio.FileSystem;
import okio.Path;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class NioFileSystemTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    // The system file system of the okio names is the tree's NioFileSystem.
    private final FileSystem fileSystem = N6.p_2.a;

    /**
     * Turns a name under the temporary root into an okio Path; false is okio's normalize flag.
     */
    private Path path(String name) {
        return Path.get(temp.getRoot().toPath().resolve(name).toString(), false);
    }

    @Test
    public void metadataOfFilesDirectoriesAndSymlinksAndAtomicMove() throws Exception {
        assertTrue(fileSystem instanceof NioFileSystem);
        java.nio.file.Path file = Files.write(temp.getRoot().toPath().resolve("a.txt"), "hello".getBytes(StandardCharsets.UTF_8));
        Files.createSymbolicLink(temp.getRoot().toPath().resolve("link"), file);

        FileMetadata fileMetadata = fileSystem.metadataOrNull(path("a.txt"));
        assertTrue(fileMetadata.isRegularFile());
        assertFalse(fileMetadata.isDirectory());
        // "hello" is five bytes in UTF-8, and the modification time is compared with what java.nio
        // reports for the same file.
        assertEquals(Long.valueOf(5), fileMetadata.getSize());
        assertNull(fileMetadata.getSymlinkTarget());
        assertEquals(Long.valueOf(Files.getLastModifiedTime(file).toMillis()), fileMetadata.getLastModifiedAtMillis());

        // The temporary root itself must read as a directory.
        assertTrue(fileSystem.metadataOrNull(Path.get(temp.getRoot().getPath(), false)).isDirectory());

        // The link itself is described, not its target.
        FileMetadata linkMetadata = fileSystem.metadataOrNull(path("link"));
        assertFalse(linkMetadata.isRegularFile());
        assertEquals(file.toString(), linkMetadata.getSymlinkTarget().toString());

        Files.write(temp.getRoot().toPath().resolve("b.txt"), "old".getBytes(StandardCharsets.UTF_8));
        // b.txt already exists with other content. The move must replace it, leave no a.txt behind
        // and carry over "hello".
        fileSystem.atomicMove(path("a.txt"), path("b.txt"));
        assertNull(fileSystem.metadataOrNull(path("a.txt")));
        assertEquals("hello", new String(Files.readAllBytes(temp.getRoot().toPath().resolve("b.txt")), StandardCharsets.UTF_8));
    }

    @Test
    public void missingPathsHaveNoMetadataAndCannotBeMoved() throws Exception {
        // metadataOrNull turns a missing path into null, while metadata throws, so a caller can
        // choose between a check and a failure.
        assertNull(fileSystem.metadataOrNull(path("missing")));
        try {
            fileSystem.metadata(path("missing"));
            fail();
        } catch (FileNotFoundException expected) {
        }
        try {
            // A move from a missing source fails with the same FileNotFoundException and creates
            // nothing.
            fileSystem.atomicMove(path("missing"), path("other"));
            fail();
        } catch (FileNotFoundException expected) {
        }
    }

    @Test
    public void aTimestampAtTheEpochReadsAsMissing() throws Exception {
        java.nio.file.Path file = temp.newFile("old.txt").toPath();
        // A zero timestamp is set on a real file so the conversion is checked both through
        // metadata and directly; one millisecond is kept as 1.
        Files.setLastModifiedTime(file, FileTime.fromMillis(0));
        assertNull(fileSystem.metadataOrNull(path("old.txt")).getLastModifiedAtMillis());
        assertNull(NioFileSystem.toNullableMillis(FileTime.fromMillis(0)));
        assertEquals(Long.valueOf(1), NioFileSystem.toNullableMillis(FileTime.fromMillis(1)));
    }
}
