package window;

import android.app.Activity;

import app.sidecar.ActivityCallbackHolder;
import app.sidecar.WindowLayoutCallbackManager;

/**
 * androidx.window's SidecarWindowBackend.ExtensionListenerImpl: hands an activity's new layout to
 * every callback registered for that activity on the backend (target), and remembers it there so
 * that a callback added later gets it at once.
 */
public class LayoutRelay {
    public final Object target;

    public LayoutRelay(Object target) {
        this.target = target;
    }

    public void onWindowLayoutChanged(Activity activity, K0.k info) {
        for (ActivityCallbackHolder holder : ((WindowLayoutCallbackManager) target).contexts) {
            if (holder.activity.equals(activity)) {
                holder.lastInfo = info;
                holder.callback.accept(info);
            }
        }
    }
}
