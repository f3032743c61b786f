/*
 * Checks that ImageViewAnimationObserver, once added to a lifecycle, shows every drawable it is
 * given in its ImageView. An Animatable drawable runs only while the lifecycle is at least
 * started. Drawables are passed in through onStart and onSuccess, and the lifecycle is moved by
 * setting the registry's state.
 */
package imageview.lifecycle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageViewAnimationObserverTest {

    /** A drawable that records whether it runs. */
    static final class Running extends ColorDrawable implements Animatable {
        boolean running;

        @Override public void start() { running = true; }
        @Override public void stop() { running = false; }
        @Override public boolean isRunning() { return running; }
    }

    /**
     * Kept in a field so the owner lambda can return the registry even though the registry is
     * created after the owner.
     */
    private LifecycleRegistry registry;

    @Test
    public void showsEachDrawableAndRunsItOnlyWhileTheLifecycleIsStarted() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        ImageViewAnimationObserver observer = new ImageViewAnimationObserver(view);
        LifecycleOwner owner = () -> registry;
        // LifecycleRegistry needs its owner when it is built, and the owner reads the field only
        // when called, which breaks the cycle.
        registry = new LifecycleRegistry(owner);
        registry.addObserver(observer);

        Running first = new Running();
        // The registry is still initialised at this point, so the drawable is shown but not
        // started.
        observer.onStart(first);
        assertSame(first, view.getDrawable());
        assertFalse(first.running);

        // Moving to RESUMED passes through STARTED, and that starts the current drawable.
        registry.setCurrentState(Lifecycle.State.RESUMED);
        assertTrue(first.running);

        // A new drawable stops the one it replaces and starts at once while started.
        Running second = new Running();
        observer.onSuccess(second);
        assertFalse(first.running);
        assertTrue(second.running);

        // Dropping back to CREATED stops the drawable but leaves it on screen.
        registry.setCurrentState(Lifecycle.State.CREATED);
        assertFalse(second.running);
        assertSame(second, view.getDrawable());
    }
}
