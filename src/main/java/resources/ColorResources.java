/*
 * Resolves a colour resource id through ContextCompat, which also handles older platform versions.
 */
package resources;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * androidx.core's ContextCompat.getColor.
 */
public final class ColorResources {
    private ColorResources() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
