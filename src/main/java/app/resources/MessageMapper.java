/*
 * Delegates a dimension lookup to the Material library's resource helper, with defaultValue as the
 * fallback when the entry cannot be resolved, and the private constructor stops anyone making an
 * instance.
 */
package app.resources;

import android.content.Context;
import android.content.res.TypedArray;

import com.google.android.material.resources.MaterialResources;

/**
 * material's MaterialResources.getDimensionPixelSize: a dimension from a typed array, following a
 * theme attribute reference when the entry holds one.
 */
public final class MessageMapper {
    private MessageMapper() {
    }

    public static int readDimension(Context context, TypedArray attributes, int index, int defaultValue) {
        return MaterialResources.getDimensionPixelSize(context, attributes, index, defaultValue);
    }
}
