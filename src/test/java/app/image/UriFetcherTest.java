/*
 * Tests UriFetcherFactory and UriFetcher, a Coil fetcher for content URIs. The factory returns a
 * fetcher only for content URIs and null for other schemes, which leaves those to Coil's other
 * fetchers. The fetcher opens the URI through the context's ContentResolver and returns a
 * SourceResult with the stream's bytes and DataSource.DISK. It fails with IllegalStateException
 * when the URI cannot be opened. Robolectric's content resolver shadow serves a PNG written to the
 * cache directory.
 */
package app.image;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import coil.ImageLoader;
import coil.decode.DataSource;
import coil.fetch.SourceResult;
import coil.request.CachePolicy;
import coil.request.Options;
import coil.request.Parameters;
import coil.request.Tags;
import coil.size.Scale;
import coil.size.Size;
import okhttp3.Headers;

@RunWith(RobolectricTestRunner.class)
public class UriFetcherTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final ImageLoader loader = new ImageLoader.Builder(context).build();
    /**
     * The request options are built directly rather than from an image request, with every cache
     * policy enabled.
     */
    private final Options options = new Options(context, Bitmap.Config.ARGB_8888, null, Size.ORIGINAL, Scale.FIT,
            false, true, true, null, Headers.of(), Tags.EMPTY, Parameters.EMPTY,
            CachePolicy.ENABLED, CachePolicy.ENABLED, CachePolicy.ENABLED);

    /**
     * Writes a 3 by 2 bitmap as a PNG at quality 100 into the cache directory, giving real file
     * bytes to compare against.
     */
    private File writeImage() throws Exception {
        File file = new File(context.getCacheDir(), "avatar.png");
        Bitmap bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void fetchesAnImageFromAFileTheTestWrote() throws Exception {
        File file = writeImage();
        byte[] written = Files.readAllBytes(file.toPath());
        Uri uri = Uri.parse("content://test.images/avatar.png");
        // The shadow resolver hands back this stream for the content URI, so the fetcher reads the
        // file's bytes without a real provider.
        shadowOf(context.getContentResolver()).registerInputStream(uri, new FileInputStream(file));

        // Coil asks the factory through its own Fetcher.Factory interface, then fetches.
        coil.fetch.Fetcher fetcher = new UriFetcherFactory(context).create(uri, options, loader);
        // Called from Java, the suspending fetch takes a continuation, passed here as null, and
        // the result is cast to SourceResult.
        SourceResult result = (SourceResult) fetcher.fetch(null);

        assertArrayEquals(written, result.getSource().source().readByteArray());
        // Bytes read from a content URI are reported as coming from disk.
        assertEquals(DataSource.DISK, result.getDataSource());
    }

    @Test
    public void onlyContentUrisGetAFetcherAndAnUnopenableUriFails() throws Exception {
        UriFetcherFactory factory = new UriFetcherFactory(context);
        // A file URI gets no fetcher from this factory.
        assertNull(factory.create(Uri.fromFile(writeImage()), options, loader));
        assertTrue(factory.create(Uri.parse("content://test.images/a.png"), options, loader) instanceof UriFetcher);

        Uri missing = Uri.fromFile(new File(context.getCacheDir(), "missing.png"));
        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> new UriFetcher(0, context, missing).fetch(null));
        assertEquals("Unable to open '" + missing + "'.", e.getMessage());
    }
}
