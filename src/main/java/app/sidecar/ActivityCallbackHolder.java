package app.sidecar;

import android.app.Activity;

/**
 * Pairs an activity with its callback; lastInfo stays null until a layout has been recorded for
 * it.
 */
public final class ActivityCallbackHolder {
    public final Activity activity;
    public final K0.i_2 callback;
    public K0.k lastInfo;

    public ActivityCallbackHolder(Activity activity, w0.c_2 listener, K0.i_2 callback) {
        this.activity = activity;
        this.callback = callback;
    }
}
