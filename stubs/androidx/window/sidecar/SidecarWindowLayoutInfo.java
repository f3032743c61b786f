// Stand-in for the device OEM's window sidecar library (androidx.window.sidecar): the display
// features that cross one window.
package androidx.window.sidecar;

import java.util.List;

public final class SidecarWindowLayoutInfo {
    public List<SidecarDisplayFeature> displayFeatures;
}
