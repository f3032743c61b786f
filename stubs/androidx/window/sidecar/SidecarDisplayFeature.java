// Stand-in for the device OEM's window sidecar library (androidx.window.sidecar), which a device
// ships and no registry serves: a display feature (fold or hinge) with its bounds in the window.
package androidx.window.sidecar;

import android.graphics.Rect;

import java.util.Objects;

public final class SidecarDisplayFeature {
    public static final int TYPE_FOLD = 1;
    public static final int TYPE_HINGE = 2;

    private Rect rect = new Rect();
    private int type;

    public Rect getRect() {
        return rect;
    }

    public void setRect(Rect rect) {
        this.rect = rect;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SidecarDisplayFeature
                && type == ((SidecarDisplayFeature) other).type && rect.equals(((SidecarDisplayFeature) other).rect);
    }

    @Override
    public int hashCode() {
        return Objects.hash(rect, type);
    }
}
