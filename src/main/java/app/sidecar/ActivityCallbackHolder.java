/*
 * Pairs one activity with one registered consumer; lastInfo holds a K0.k copied from an earlier
 * holder of the same activity.
 */
package app.sidecar;

import android.app.Activity;
import androidx.core.util.Consumer;

public final class ActivityCallbackHolder {
    public final Activity activity;
    public final Consumer callback;
    public K0.k lastInfo;

    public ActivityCallbackHolder(Activity activity, w0.c_2 listener, Consumer callback) {
        this.activity = activity;
        this.callback = callback;
    }
}
