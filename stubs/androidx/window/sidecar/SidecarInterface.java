// Stand-in for the device OEM's window sidecar library (androidx.window.sidecar): the interface a
// device implements to report its posture and the features crossing each window.
package androidx.window.sidecar;

import android.os.IBinder;

public interface SidecarInterface {
    void setSidecarCallback(SidecarCallback callback);

    SidecarWindowLayoutInfo getWindowLayoutInfo(IBinder windowToken);

    void onWindowLayoutChangeListenerAdded(IBinder windowToken);

    void onWindowLayoutChangeListenerRemoved(IBinder windowToken);

    SidecarDeviceState getDeviceState();

    void onDeviceStateListenersChanged(boolean isEmpty);

    interface SidecarCallback {
        void onDeviceStateChanged(SidecarDeviceState newDeviceState);

        void onWindowLayoutChanged(IBinder windowToken, SidecarWindowLayoutInfo newLayout);
    }
}
