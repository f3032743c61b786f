/*
 * Exercises small Android compatibility helpers under Robolectric. LocaleListCompat parses
 * comma-separated language tags into a platform list held in impl, with value equality and one
 * shared EMPTY instance for null or empty input. ConfigurationCompatApi24 stores that list on a
 * Configuration and reads it back. MainThreadExecutor posts work to a Handler's looper, and
 * VersionChecks decides the Tiramisu check from SDK_INT together with the preview codename.
 */
package app.elteren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.RejectedExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LocaleListCompatTest {
    @Test
    public void languageTagsBecomeAPlatformListThatTheConfigurationCarries() {
        LocaleListCompat list = LocaleListCompat.forLanguageTags("fr-CA,en");
        assertEquals("fr-CA,en", list.impl.toLanguageTags());
        assertEquals(Locale.CANADA_FRENCH, list.impl.get(0));
        // Equality and hash code follow the tag contents, and order counts: the same tags reversed
        // make a different list.
        assertEquals(list, LocaleListCompat.forLanguageTags("fr-CA,en"));
        assertEquals(list.hashCode(), LocaleListCompat.forLanguageTags("fr-CA,en").hashCode());
        assertTrue(!list.equals(LocaleListCompat.forLanguageTags("en,fr-CA")));

        // The list is round-tripped through a real Configuration, so what is checked is the stored
        // platform list rather than the compat wrapper.
        Configuration configuration = new Configuration();
        ConfigurationCompatApi24.setLocales(configuration, list);
        assertEquals("fr-CA,en", ConfigurationCompatApi24.getLocales(configuration).toLanguageTags());
    }

    @Test
    public void noTagsGiveTheSharedEmptyList() {
        assertSame(LocaleListCompat.EMPTY, LocaleListCompat.forLanguageTags(null));
        assertSame(LocaleListCompat.EMPTY, LocaleListCompat.forLanguageTags(""));
        assertTrue(LocaleListCompat.EMPTY.impl.isEmpty());
    }

    @Test
    public void mainThreadExecutorRunsOnTheMainLooperAndRefusesAQuitLooper() {
        List<String> ran = new ArrayList<>();
        // One executor is given a Handler and the other an int; both run on the main looper.
        // Nothing runs until the paused looper is idled, and the tasks then run in the order they
        // were posted.
        new MainThreadExecutor(new Handler(Looper.getMainLooper())).execute(() -> ran.add("posted"));
        new MainThreadExecutor(1).execute(() -> ran.add("main"));
        assertTrue(ran.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("posted", "main"), ran);

        HandlerThread thread = new HandlerThread("quit");
        thread.start();
        Handler handler = new Handler(thread.getLooper());
        // Once the thread's looper has quit, its handler refuses posts, and execute reports that
        // as RejectedExecutionException.
        thread.quit();
        assertThrows(RejectedExecutionException.class, () -> new MainThreadExecutor(handler).execute(() -> { }));
    }

    @Test
    public void tiramisuCheckReadsTheApiLevelAndPreviewCodename() {
        // With the runner's default build values the check passes.
        assertTrue(VersionChecks.isAtLeastTiramisu());
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        ReflectionHelpers.setStaticField(Build.VERSION.class, "CODENAME", "REL");
        // Level 32 with a release codename fails; the same level with codename Tiramisu passes,
        // and another preview codename such as Sv2 does not.
        assertFalse(VersionChecks.isAtLeastTiramisu());
        ReflectionHelpers.setStaticField(Build.VERSION.class, "CODENAME", "Tiramisu");
        assertTrue(VersionChecks.isAtLeastTiramisu());
        ReflectionHelpers.setStaticField(Build.VERSION.class, "CODENAME", "Sv2");
        assertFalse(VersionChecks.isAtLeastTiramisu());
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 31);
        // A preview codename does not lift a level-31 build past the check.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "CODENAME", "UpsideDownCake");
        assertFalse(VersionChecks.isAtLeastTiramisu());
    }
}
