/*
 * Wraps a WindowLayoutInfo built from a raw list of display features. equals, hashCode and
 * toString all forward to it, so two instances match exactly when their wrapped infos do.
 */
package K0;

import androidx.window.layout.DisplayFeature;
import androidx.window.layout.WindowLayoutInfo;

import java.util.List;

/**
 * androidx.window's WindowLayoutInfo (a final class there), held: the display features that cross
 * a window. Two are equal when their features are.
 */
public final class k {
    public final WindowLayoutInfo info;

    @SuppressWarnings("unchecked")
    public k(List displayFeatures) {
        // The raw list is cast unchecked, so an element that is not a DisplayFeature fails only
        // when it is read as one.
        this.info = new WindowLayoutInfo((List<? extends DisplayFeature>) displayFeatures);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k && info.equals(((k) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
