/*
 * Bridges a SidecarInterface to per-activity layout updates. register records an activity by its
 * window token, tells the sidecar a listener was added, switches device-state listening on with
 * the first registration, pushes the current layout at once and hooks the activity's configuration
 * changes. The sidecar callback set by setExtensionCallback recomputes layouts for every
 * registered activity when the device state changes, or for one activity when its window layout
 * changes. deliver forwards each result to extensionCallback and drops it while none is set.
 * onWindowLayoutChangeListenerRemoved undoes register's steps and switches device-state listening
 * off after the last removal.
 */
package app.sidecar;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.os.IBinder;
import android.view.Window;
import android.view.WindowManager;

import androidx.window.core.Bounds;
import androidx.window.layout.DisplayFeature;
import androidx.window.layout.FoldingFeature;
import androidx.window.layout.HardwareFoldingFeature;
import androidx.window.sidecar.SidecarDeviceState;
import androidx.window.sidecar.SidecarDisplayFeature;
import androidx.window.sidecar.SidecarInterface;
import androidx.window.sidecar.SidecarWindowLayoutInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import app.multi.ServiceHolder;
import window.LayoutRelay;

/**
 * androidx.window's SidecarCompat (internal to the window library): talks to the device's sidecar,
 * turns its display features into window layout infos per activity and hands each change to the
 * extension callback (ServiceHolder kind 10, the library's DistinctElementCallback, which passes a
 * layout on only when it changed for that activity).
 * A registered activity's configuration changes reach the callback through a ConfigurationChangeConsumer.
 */
public final class SidecarCompat {
    public final SidecarInterface sidecar;
    /**
     * Keyed by window token so onWindowLayoutChanged can find the activity, and its size decides
     * when device-state listening is switched on and off.
     */
    private final Map<IBinder, Activity> registered = new LinkedHashMap<>();
    /**
     * Weak keys let an activity be collected together with its callbacks; the map also ensures
     * component callbacks are registered only once per activity.
     */
    private final Map<Activity, ComponentCallbacks> configurationCallbacks = new WeakHashMap<>();
    public ServiceHolder extensionCallback;

    public SidecarCompat(SidecarInterface sidecar) {
        this.sidecar = sidecar;
    }

    /**
     * Replaces any earlier callback and sidecar listener; an activity registered before the first
     * call got no initial layout, because deliver had nothing to hand it to.
     */
    public void setExtensionCallback(LayoutRelay callback) {
        extensionCallback = new ServiceHolder(callback);
        sidecar.setSidecarCallback(new SidecarInterface.SidecarCallback() {
            @Override
            public void onDeviceStateChanged(SidecarDeviceState newDeviceState) {
                // Iterates over a snapshot, so changes to registered made during a delivery do not
                // break the loop.
                for (Activity activity : new ArrayList<>(registered.values())) {
                    IBinder token = windowToken(activity);
                    // An activity without a window token is translated from a null layout, which
                    // always gives an empty feature list.
                    SidecarWindowLayoutInfo layout = token != null ? sidecar.getWindowLayoutInfo(token) : null;
                    deliver(activity, translate(layout, newDeviceState));
                }
            }

            @Override
            public void onWindowLayoutChanged(IBinder windowToken, SidecarWindowLayoutInfo newLayout) {
                // Tokens not registered here are ignored.
                Activity activity = registered.get(windowToken);
                if (activity != null) {
                    deliver(activity, translate(newLayout, sidecar.getDeviceState()));
                }
            }
        });
    }

    public K0.k getWindowLayoutInfo(Activity activity) {
        IBinder token = windowToken(activity);
        // Without a window token the sidecar is not asked, and an empty list comes back.
        if (token == null) {
            return new K0.k(new ArrayList<>());
        }
        return translate(sidecar.getWindowLayoutInfo(token), sidecar.getDeviceState());
    }

    public void register(IBinder windowToken, Activity activity) {
        registered.put(windowToken, activity);
        sidecar.onWindowLayoutChangeListenerAdded(windowToken);
        // The put comes before this test, so a size of 1 marks the first registration; false is
        // sent here, and true is sent after the last removal.
        if (registered.size() == 1) {
            sidecar.onDeviceStateListenersChanged(false);
        }
        // Pushes the current layout at once, so the callback has a value before the sidecar
        // reports any change.
        deliver(activity, getWindowLayoutInfo(activity));
        // Configuration callbacks are hooked once per activity, even when it is registered again
        // under another token.
        if (!configurationCallbacks.containsKey(activity)) {
            ConfigurationChangeConsumer consumer = new ConfigurationChangeConsumer(this, activity);
            ComponentCallbacks callbacks = new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    consumer.accept(newConfig);
                }

                @Override
                public void onLowMemory() {
                }
            };
            configurationCallbacks.put(activity, callbacks);
            activity.registerComponentCallbacks(callbacks);
        }
    }

    public void onWindowLayoutChangeListenerRemoved(Activity activity) {
        IBinder token = windowToken(activity);
        // Without a window token there is no key to remove, so nothing is undone.
        if (token == null) {
            return;
        }
        sidecar.onWindowLayoutChangeListenerRemoved(token);
        if (extensionCallback != null) {
            extensionCallback.addActivity(activity);
        }
        ComponentCallbacks callbacks = configurationCallbacks.remove(activity);
        if (callbacks != null) {
            activity.unregisterComponentCallbacks(callbacks);
        }
        // The size is read before the remove, so a single remaining entry means this removal
        // empties the map.
        boolean last = registered.size() == 1;
        registered.remove(token);
        if (last) {
            sidecar.onDeviceStateListenersChanged(true);
        }
    }

    private void deliver(Activity activity, K0.k info) {
        if (extensionCallback != null) {
            extensionCallback.updateLayoutInfo(activity, info);
        }
    }

    /**
     * The activity's window, its attributes or their token may each be null, and any of these
     * gives a null token, which callers handle by skipping or by returning an empty result.
     */
    private static IBinder windowToken(Activity activity) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        return attributes != null ? attributes.token : null;
    }

    /**
     * The window library's SidecarAdapter: only an opened or half-opened device reports features,
     * and a feature that fails one of the four checks is left out.
     */
    static K0.k translate(SidecarWindowLayoutInfo layout, SidecarDeviceState deviceState) {
        List<DisplayFeature> features = new ArrayList<>();
        // A missing device state counts as unknown posture and so ends in the empty result below.
        int posture = deviceState != null ? deviceState.posture : SidecarDeviceState.POSTURE_UNKNOWN;
        FoldingFeature.State state;
        // Half-opened maps to HALF_OPENED and opened to FLAT; any other posture returns an empty
        // list at once, whatever the layout holds.
        if (posture == SidecarDeviceState.POSTURE_HALF_OPENED) {
            state = FoldingFeature.State.HALF_OPENED;
        } else if (posture == SidecarDeviceState.POSTURE_OPENED) {
            state = FoldingFeature.State.FLAT;
        } else {
            return new K0.k(features);
        }
        // A null layout or a null feature list leaves the list empty.
        if (layout != null && layout.displayFeatures != null) {
            for (SidecarDisplayFeature feature : layout.displayFeatures) {
                // A feature is kept only if all four filters accept it, and the chain stops at the
                // first one that rejects it.
                if (!FoldFeatureFilter.INSTANCE.invoke(feature) || !AreaFeatureFilter.INSTANCE.invoke(feature)
                        || !SplitFeatureFilter.INSTANCE.invoke(feature) || !OriginFeatureFilter.INSTANCE.invoke(feature)) {
                    continue;
                }
                // Any type other than TYPE_FOLD becomes a hinge.
                HardwareFoldingFeature.Type type = feature.getType() == SidecarDisplayFeature.TYPE_FOLD
                        ? HardwareFoldingFeature.Type.Companion.getFOLD() : HardwareFoldingFeature.Type.Companion.getHINGE();
                // Every kept feature gets the one state taken from the posture; for example, a
                // half-opened device with one fold that passes the filters gives one FOLD feature
                // in HALF_OPENED state.
                features.add(new HardwareFoldingFeature(new Bounds(feature.getRect()), type, state));
            }
        }
        return new K0.k(features);
    }
}
