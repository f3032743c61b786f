/*
 * Built per activity, so each accept call works on that one activity. When
 * compat.extensionCallback is null the change is skipped and getWindowLayoutInfo is not called at
 * all.
 */
package app.sidecar;

import android.app.Activity;
import android.content.res.Configuration;

import app.multi.ServiceHolder;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.util.Consumer;

/**
 * On each configuration change, recomputes the activity's layout through compat.getWindowLayoutInfo(activity) and
 * pushes it to the ServiceHolder.
 */
public final class ConfigurationChangeConsumer implements Consumer {
    public final Activity activity;
    public final SidecarCompat compat;

    public ConfigurationChangeConsumer(SidecarCompat compat, Activity activity) {
        this.compat = compat;
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        // The value must be a Configuration, or the cast throws ClassCastException before compat
        // is touched.
        Configuration configuration = (Configuration) value;
        SidecarCompat compat = this.compat;
        Intrinsics.checkNotNullParameter(compat, "this$0");
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        // extensionCallback is read on every call, so a callback set after this consumer was
        // created is still used.
        ServiceHolder serviceHolder = compat.extensionCallback;
        if (serviceHolder != null) {
            serviceHolder.updateLayoutInfo(activity, compat.getWindowLayoutInfo(activity));
        }
    }
}
