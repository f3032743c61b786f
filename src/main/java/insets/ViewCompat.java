/*
 * A holder, with no instances, of one static per-view map whose entries drop once their view is
 * collected.
 */
package insets;

import android.view.View;

import java.util.WeakHashMap;

/**
 * core's ViewCompat: tags = its static per-view map (weak keys).
 */
public final class ViewCompat extends androidx.core.view.ViewCompat {
    public static final WeakHashMap<View, Object> tags = new WeakHashMap<>();

    private ViewCompat() {
    }
}
