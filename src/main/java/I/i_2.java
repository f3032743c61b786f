/*
 * c returns a colour resource as an int colour for the context, through ContextCompat.getColor.
 */
package I;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * androidx.core's ContextCompat: c = getColor.
 */
public final class i_2 {
    private i_2() {
    }

    public static int c(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
