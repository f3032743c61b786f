/*
 * Returns a view's z elevation through ViewCompat.getZ in one static call.
 */
package S;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * androidx.core's ViewCompat.Api21Impl: m = getZ.
 */
public final class D_2 {
    private D_2() {
    }

    public static float m(View view) {
        return ViewCompat.getZ(view);
    }
}
