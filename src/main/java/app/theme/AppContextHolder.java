/*
 * Static forwarder to Material's theme-attribute boolean resolver; it holds no state, and the
 * private constructor keeps it from being instantiated.
 */
package app.theme;

import android.content.Context;

import com.google.android.material.resources.MaterialAttributes;

/**
 * material's MaterialAttributes.resolveBoolean: a theme boolean, or the default when unset.
 */
public final class AppContextHolder {
    private AppContextHolder() {
    }

    public static boolean resolveBoolean(Context context, int attributeResId, boolean defaultValue) {
        return MaterialAttributes.resolveBoolean(context, attributeResId, defaultValue);
    }
}
