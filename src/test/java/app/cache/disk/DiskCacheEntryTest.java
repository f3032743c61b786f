/*
 * Tests this package's Entry and SnapshotSource against a real OkHttp DiskLruCache in a temporary
 * folder. store commits a metadata value and a body value, and readableEntry builds a second Entry
 * for the same key, marked readable. The tests check how snapshots count open sources, when a
 * snapshot is refused, and how a zombie or broken entry is removed. The last two tests tee a
 * network source into a cache edit through SnapshotSource.
 */
package app.cache.disk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import N6.D_2;
import N6.E_2;
import N6.K_2;
import java.io.File;
import java.io.IOException;
import okhttp3.internal.cache.CacheRequest;
import okhttp3.internal.cache.DiskLruCache;
import okhttp3.internal.concurrent.TaskRunner;
import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Pipe;
import okio.Sink;
import okio.Source;
import okio.Timeout;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DiskCacheEntryTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private DiskLruCache lruCache;

    @Before
    public void setUp() throws IOException {
        // Two values per entry, 0 for metadata and 1 for the body, with a 1 MiB size limit (1 <<
        // 20 bytes).
        lruCache = new DiskLruCache(okhttp3.internal.io.FileSystem.SYSTEM, temp.getRoot(), 1, 2, 1 << 20, TaskRunner.INSTANCE);
    }

    @After
    public void tearDown() throws IOException {
        lruCache.close();
    }

    private void store(String key, String metadata, String body) throws IOException {
        DiskLruCache.Editor editor = lruCache.edit(key);
        try (BufferedSink sink = Okio.buffer(editor.newSink(0))) {
            sink.writeUtf8(metadata);
        }
        try (BufferedSink sink = Okio.buffer(editor.newSink(1))) {
            sink.writeUtf8(body);
        }
        // commit publishes both values as the clean files k.0 and k.1, which the tests read and
        // delete.
        editor.commit();
    }

    private static String read(Object source) throws IOException {
        // Reads to the end and closes the source; closing is what lowers an entry's open-source
        // count.
        try (okio.BufferedSource buffered = Okio.buffer((Source) source)) {
            return buffered.readUtf8();
        }
    }

    private Entry readableEntry(DiskCache cache, String key) {
        Entry entry = new Entry(cache, key);
        // A new Entry is not readable, and snapshot returns null for it, as the second test
        // checks.
        entry.readable = true;
        return entry;
    }

    @Test
    public void snapshotReadsTheEntrysFilesAndCountsItsReaders() throws IOException {
        store("k", "GET /a", "payload");
        DiskCache cache = new DiskCache(lruCache, false);
        Entry entry = readableEntry(cache, "k");
        assertEquals(new File(temp.getRoot(), "k.1"), entry.cleanFiles.get(1));
        assertEquals(new File(temp.getRoot(), "k.1.tmp"), entry.dirtyFiles.get(1));

        Snapshot snapshot = entry.snapshot();
        // One count per opened value. Reading each value to the end and closing it brings the
        // count back to 0, and closing the snapshot afterwards does not lower it again.
        assertEquals(2, entry.openSourceCount);
        assertEquals("GET /a", read(snapshot.sources.get(0)));
        assertEquals("payload", read(snapshot.sources.get(1)));
        assertEquals(0, entry.openSourceCount);
        snapshot.close();
        assertEquals(0, entry.openSourceCount);

        // A civilized file system hands out the plain file sources, uncounted.
        Entry civilized = readableEntry(new DiskCache(lruCache, true), "k");
        Snapshot plain = civilized.snapshot();
        assertFalse(plain.sources.get(0) instanceof EditorSource);
        assertEquals(0, civilized.openSourceCount);
        plain.close();
    }

    @Test
    public void noSnapshotOfUnreadableEditedOrZombieEntries() throws IOException {
        store("k", "m", "b");
        DiskCache cache = new DiskCache(lruCache, false);
        assertNull(new Entry(cache, "k").snapshot());
        Entry edited = readableEntry(cache, "k");
        // Any non-null writer, even one editing another key, marks the entry as being edited.
        edited.writer = new N3.q_2(lruCache.edit("other"));
        assertNull(edited.snapshot());
        Entry zombie = readableEntry(cache, "k");
        zombie.zombie = true;
        assertNull(zombie.snapshot());
        zombie.zombie = false;
        assertNotNull(zombie.snapshot());
    }

    @Test
    public void aZombieEntryIsRemovedWhenItsLastSourceCloses() throws IOException {
        store("k", "m", "b");
        DiskCache cache = new DiskCache(lruCache, false);
        Entry entry = readableEntry(cache, "k");
        Snapshot snapshot = entry.snapshot();
        // With two sources still open, the entry is only marked zombie and its files stay.
        cache.removeEntry(entry);
        assertTrue(entry.zombie);
        assertTrue(new File(temp.getRoot(), "k.0").exists());
        ((K_2) snapshot.sources.get(0)).close();
        // One of the two sources is closed, leaving a count of 1, so nothing is deleted yet.
        assertTrue(new File(temp.getRoot(), "k.0").exists());
        snapshot.close();
        // The last close removes the zombie's files and its record in the backing cache.
        assertFalse(new File(temp.getRoot(), "k.0").exists());
        assertNull(lruCache.get("k"));
    }

    @Test
    public void aMissingFileClosesTheOpenedSourcesAndRemovesTheEntry() throws IOException {
        store("k", "m", "b");
        assertTrue(new File(temp.getRoot(), "k.1").delete());
        DiskCache cache = new DiskCache(lruCache, false);
        Entry entry = readableEntry(cache, "k");
        // k.0 opens but k.1 is missing, so snapshot closes the k.0 source, returns null and
        // removes the entry, deleting k.0 too.
        assertNull(entry.snapshot());
        assertEquals(0, entry.openSourceCount);
        assertFalse(new File(temp.getRoot(), "k.0").exists());
    }

    /** A cache request over a real editor of the cache, writing the body to value 1. */
    private static final class EditorRequest implements CacheRequest {
        final DiskLruCache.Editor editor;
        boolean aborted;

        EditorRequest(DiskLruCache.Editor editor) {
            this.editor = editor;
        }

        @Override
        public Sink body() {
            return editor.newSink(1);
        }

        /** Like OkHttp's cache request, a second abort does nothing. */
        @Override
        public void abort() {
            if (aborted) {
                return;
            }
            aborted = true;
            try {
                // A failing abort becomes an AssertionError, so it fails the test instead of
                // passing as a body failure.
                editor.abort();
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static SnapshotSource teeing(Source network, EditorRequest request) {
        // The network source, the request and a buffered sink on value 1 go into one
        // SnapshotSource, so what is read from it can be compared with what the cache holds.
        return new SnapshotSource(new E_2(Okio.buffer(network)), new B6.e_2(request), new D_2(Okio.buffer(request.body())));
    }

    @Test
    public void snapshotSourceCopiesTheNetworkBodyIntoTheCache() throws IOException {
        EditorRequest request = new EditorRequest(lruCache.edit("k"));
        // A new entry commits only if every value was written, so value 0 must be filled before
        // the body.
        try (BufferedSink metadata = Okio.buffer(request.editor.newSink(0))) {
            metadata.writeUtf8("GET /b");
        }
        SnapshotSource source = teeing(new Buffer().writeUtf8("network body"), request);
        assertEquals("network body", read(source));
        // Draining and closing the source does not abort the edit, so the test can commit it.
        request.editor.commit();
        assertFalse(request.aborted);
        assertEquals("network body", Okio.buffer(lruCache.get("k").getSource(1)).readUtf8());
    }

    @Test
    public void snapshotSourceAbortsTheEditWhenClosedEarlyOrWhenAReadFails() throws IOException {
        // The pipe's sink is never closed, so the source never reaches the end of the body.
        Pipe pipe = new Pipe(64);
        Okio.buffer(pipe.sink()).writeUtf8("partial").flush();
        EditorRequest early = new EditorRequest(lruCache.edit("early"));
        SnapshotSource source = teeing(pipe.source(), early);
        assertEquals(3, source.read(new Buffer(), 3));
        // The rest of the body does not come within the discard timeout.
        source.close();
        assertTrue(early.aborted);
        assertNull(lruCache.get("early"));

        IOException failure = new IOException("reset");
        Source broken = new Source() {
            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                throw failure;
            }

            @Override
            public Timeout timeout() {
                return Timeout.NONE;
            }

            @Override
            public void close() {
            }
        };
        EditorRequest failed = new EditorRequest(lruCache.edit("failed"));
        try {
            teeing(broken, failed).read(new Buffer(), 10);
            fail();
        } catch (IOException e) {
            // read throws the same exception instance that the source threw, and the edit is
            // aborted.
            assertEquals(failure, e);
        }
        assertTrue(failed.aborted);
    }
}
