/*
 * Drives a WindowLayoutCallbackManager on Robolectric against FakeSidecar, an in-memory
 * SidecarInterface. FakeSidecar hands out one posture and a layout per window token, and logs
 * every listener call the backend makes. Tests give an activity window a Binder token, store a
 * layout under that token and then read what each consumer received through features. The log
 * shows when a window listener is added or removed and when device-state listening turns on or
 * off. Through sidecar.callback a test pushes posture and layout events the way a device would.
 */
package app.sidecar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Binder;
import android.os.IBinder;

import androidx.window.layout.DisplayFeature;
import androidx.window.layout.FoldingFeature;
import androidx.window.sidecar.SidecarDeviceState;
import androidx.window.sidecar.SidecarDisplayFeature;
import androidx.window.sidecar.SidecarInterface;
import androidx.window.sidecar.SidecarWindowLayoutInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import androidx.core.util.Consumer;

@RunWith(RobolectricTestRunner.class)
public class WindowLayoutCallbackManagerTest {
    /** The device side: a posture, a layout per window, and the calls the backend made. */
    static final class FakeSidecar implements SidecarInterface {
        /**
         * Tests change this one object in place and getDeviceState returns it, so a posture set
         * here is what the backend reads next.
         */
        final SidecarDeviceState state = new SidecarDeviceState();
        /**
         * getWindowLayoutInfo answers from this map, so a token with no entry gets null.
         */
        final Map<IBinder, SidecarWindowLayoutInfo> layouts = new HashMap<>();
        final List<String> calls = new ArrayList<>();
        /**
         * The backend sets this through setSidecarCallback, and tests call it to raise device
         * events.
         */
        SidecarCallback callback;

        @Override public void setSidecarCallback(SidecarCallback callback) { this.callback = callback; }
        @Override public SidecarWindowLayoutInfo getWindowLayoutInfo(IBinder token) { return layouts.get(token); }
        @Override public void onWindowLayoutChangeListenerAdded(IBinder token) { calls.add("added"); }
        @Override public void onWindowLayoutChangeListenerRemoved(IBinder token) { calls.add("removed"); }
        @Override public SidecarDeviceState getDeviceState() { return state; }
        /**
         * Logs listening true while device-state listeners exist and listening false once none are
         * left.
         */
        @Override public void onDeviceStateListenersChanged(boolean isEmpty) { calls.add("listening " + !isEmpty); }
    }

    /**
     * Builds one feature of the given type per rect. With no rects, the feature list is empty, not
     * null.
     */
    static SidecarWindowLayoutInfo layout(int type, Rect... rects) {
        SidecarWindowLayoutInfo info = new SidecarWindowLayoutInfo();
        info.displayFeatures = new ArrayList<>();
        for (Rect rect : rects) {
            SidecarDisplayFeature feature = new SidecarDisplayFeature();
            feature.setType(type);
            feature.setRect(rect);
            info.displayFeatures.add(feature);
        }
        return info;
    }

    static List<DisplayFeature> features(Object info) {
        // Every value handed to a consumer is cast to K0.k here, so any other kind of value makes
        // the test fail with a ClassCastException.
        return ((K0.k) info).info.getDisplayFeatures();
    }

    @Test
    public void layoutsReachEachActivityCallbackAndAreReplayedToLateOnes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IBinder token = new Binder();
        // FakeSidecar looks layouts up by this token, so it is set before the manager first sees
        // the activity.
        activity.getWindow().getAttributes().token = token;
        FakeSidecar sidecar = new FakeSidecar();
        // HALF_OPENED posture makes the hinge below report the HALF_OPENED state.
        sidecar.state.posture = SidecarDeviceState.POSTURE_HALF_OPENED;
        // The hinge spans the full width of 1080 between y 500 and 520, a 20-pixel band that a
        // hinge may have.
        sidecar.layouts.put(token, layout(SidecarDisplayFeature.TYPE_HINGE, new Rect(0, 500, 1080, 520)));
        WindowLayoutCallbackManager manager = new WindowLayoutCallbackManager(new SidecarCompat(sidecar));

        List<Object> first = new ArrayList<>();
        List<Object> second = new ArrayList<>();
        Consumer<Object> firstCallback = first::add;
        Consumer<Object> secondCallback = second::add;
        manager.a(activity, new w0.c_2(), firstCallback);
        // After the first consumer for this activity, the log holds exactly added then listening
        // true. The consumer already holds one layout, although no device event has fired.
        assertEquals(List.of("added", "listening true"), sidecar.calls);
        FoldingFeature hinge = (FoldingFeature) features(first.get(0)).get(0);
        assertEquals(new Rect(0, 500, 1080, 520), hinge.getBounds());
        assertEquals(FoldingFeature.State.HALF_OPENED, hinge.getState());

        // a second callback for the same activity gets the last layout at once, without a new registration
        manager.a(activity, new w0.c_2(), secondCallback);
        // Equal lists show that the late consumer got the same layout the first one holds, and a
        // log still at two entries shows no second added.
        assertEquals(first, second);
        assertEquals(2, sidecar.calls.size());

        // the device flattens: both hear it once, a repeat of the same layout is dropped
        sidecar.state.posture = SidecarDeviceState.POSTURE_OPENED;
        sidecar.callback.onDeviceStateChanged(sidecar.state);
        sidecar.callback.onWindowLayoutChanged(token, sidecar.layouts.get(token));
        assertEquals(2, first.size());
        assertEquals(2, second.size());
        // The feature in the second delivery is FLAT, so the posture set on the shared state
        // before the event is what the translation used.
        assertEquals(FoldingFeature.State.FLAT, ((FoldingFeature) features(second.get(1)).get(0)).getState());

        // the activity stays registered until its last callback goes
        manager.b(firstCallback);
        assertEquals(2, sidecar.calls.size());
        manager.b(secondCallback);
        // Only after the last consumer goes does the log gain removed and then listening false, in
        // that order.
        assertEquals(List.of("added", "listening true", "removed", "listening false"), sidecar.calls);
        sidecar.callback.onWindowLayoutChanged(token, layout(SidecarDisplayFeature.TYPE_HINGE, new Rect(0, 0, 20, 900)));
        // A layout pushed after removal reaches no one, so second stays at two entries.
        assertEquals(2, second.size());
    }

    @Test
    public void aRemovalWaitsForAnAdditionUnderWay() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.getWindow().getAttributes().token = new Binder();
        WindowLayoutCallbackManager manager = new WindowLayoutCallbackManager(new SidecarCompat(new FakeSidecar()));
        Consumer<Object> callback = info -> { };
        manager.a(activity, new w0.c_2(), callback);

        // while an addition holds the lock, the last callback's removal on another thread waits
        Thread removal = new Thread(() -> manager.b(callback));
        // While the test thread holds the static LOCK, the removal thread has to block until it is
        // unlocked.
        WindowLayoutCallbackManager.LOCK.lock();
        try {
            removal.start();
            // join(500) gives the other thread half a second, and contexts still has its one
            // entry, so the removal has not gone through.
            removal.join(500);
            assertEquals(1, manager.contexts.size());
        } finally {
            WindowLayoutCallbackManager.LOCK.unlock();
        }
        // The untimed join returns once the removal finishes after unlock, and contexts is then
        // empty.
        removal.join();
        assertTrue(manager.contexts.isEmpty());
    }

    @Test
    public void aConfigurationChangeBringsTheActivityCallbackTheNewLayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IBinder token = new Binder();
        activity.getWindow().getAttributes().token = token;
        FakeSidecar sidecar = new FakeSidecar();
        sidecar.state.posture = SidecarDeviceState.POSTURE_OPENED;
        WindowLayoutCallbackManager manager = new WindowLayoutCallbackManager(new SidecarCompat(sidecar));
        List<Object> received = new ArrayList<>();
        manager.a(activity, new w0.c_2(), received::add);
        // No layout is stored for the token yet, so the first delivery carries no features.
        assertTrue(features(received.get(0)).isEmpty());

        // the window turns, and the sidecar now reports a fold across it
        sidecar.layouts.put(token, layout(SidecarDisplayFeature.TYPE_FOLD, new Rect(0, 500, 1080, 500)));
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // No sidecar callback fires here, so the second layout reaches the consumer through the
        // configuration change alone.
        activity.onConfigurationChanged(landscape);
        assertEquals(2, received.size());
        // With posture OPENED, the fold reports FLAT.
        assertEquals(FoldingFeature.State.FLAT, ((FoldingFeature) features(received.get(1)).get(0)).getState());
    }

    @Test
    public void invalidFeaturesAndClosedDevicesReportNoFeatures() {
        FakeSidecar sidecar = new FakeSidecar();
        Rect fold = new Rect(0, 500, 1080, 500);
        sidecar.state.posture = SidecarDeviceState.POSTURE_OPENED;
        // translate is called statically with a layout and the state. The zero-height, full-width
        // fold under OPENED yields one feature, the baseline for the rejections that follow.
        assertEquals(1, features(SidecarCompat.translate(layout(SidecarDisplayFeature.TYPE_FOLD, fold), sidecar.state)).size());
        // a fold with an area, a zero-sized hinge, a feature off both left and top edges, an unknown type
        assertTrue(features(SidecarCompat.translate(layout(SidecarDisplayFeature.TYPE_FOLD, new Rect(0, 500, 1080, 520)), sidecar.state)).isEmpty());
        assertTrue(features(SidecarCompat.translate(layout(SidecarDisplayFeature.TYPE_HINGE, new Rect(0, 0, 0, 0)), sidecar.state)).isEmpty());
        // Rect(10, 500, 1080, 520) starts at x 10 and y 500, so it touches neither the left edge
        // nor the top edge.
        assertTrue(features(SidecarCompat.translate(layout(SidecarDisplayFeature.TYPE_HINGE, new Rect(10, 500, 1080, 520)), sidecar.state)).isEmpty());
        assertTrue(features(SidecarCompat.translate(layout(3, fold), sidecar.state)).isEmpty());
        sidecar.state.posture = SidecarDeviceState.POSTURE_CLOSED;
        // The same valid fold yields nothing once the posture is CLOSED, so posture alone can
        // empty the list.
        assertTrue(features(SidecarCompat.translate(layout(SidecarDisplayFeature.TYPE_FOLD, fold), sidecar.state)).isEmpty());
    }

    @Test
    public void windowsWithoutTokenRegisterOnFirstAttachAndOtherContextsGetNothing() {
        FakeSidecar sidecar = new FakeSidecar();
        WindowLayoutCallbackManager manager = new WindowLayoutCallbackManager(new SidecarCompat(sidecar));
        List<Object> received = new ArrayList<>();
        // An application context is not an activity. Its consumer still gets one empty layout at
        // once, and the sidecar log stays empty.
        manager.a(RuntimeEnvironment.getApplication(), new w0.c_2(), received::add);
        assertTrue(features(received.get(0)).isEmpty());
        assertTrue(sidecar.calls.isEmpty());

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        Activity activity = controller.get();
        manager.a(activity, new w0.c_2(), received::add);
        // The activity has only been created and its window has no token yet, so nothing reaches
        // the sidecar.
        assertTrue(sidecar.calls.isEmpty());
        activity.getWindow().getAttributes().token = new Binder();
        // Once the token is set and the activity is started, resumed and made visible, added
        // appears and the waiting consumer gets its second delivery.
        controller.start().resume().visible();
        assertEquals("added", sidecar.calls.get(0));
        assertEquals(2, received.size());
    }
}
