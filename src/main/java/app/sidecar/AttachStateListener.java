/*
 * Waits for a view to be attached to a window, then acts according to which constructor built it;
 * detaching does nothing in either mode.
 */
package app.sidecar;

import android.app.Activity;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

import n0.C_2;
import n0.S_2;
import n0.m_2;
import kotlin.jvm.internal.Intrinsics;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final Object owner;
    public final Object target;
    public final int mode;

    /**
     * Mode 1: each attach calls manager.k(), then runs m_2.j on the parent of manager.c.L, cast to
     * ViewGroup, with info.f and calls i() on the result. This mode never removes itself, so every
     * attach repeats this.
     */
    public AttachStateListener(C_2 info, S_2 manager) {
        this.mode = 1;
        this.owner = info;
        this.target = manager;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "view");
                // Mode 0 removes itself first, so it acts on the first attach only.
                view.removeOnAttachStateChangeListener(this);
                Activity activity = (Activity) ((WeakReference<Activity>) owner).get();
                Window window = activity != null ? activity.getWindow() : null;
                WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
                IBinder token = attributes != null ? attributes.token : null;
                // If the activity was collected or its window has no token, nothing is registered,
                // and this listener will not run again.
                if (!(activity == null || token == null)) {
                    ((SidecarCompat) target).register(token, activity);
                    return;
                }
                return;
            }
            default: {
                S_2 manager = (S_2) target;
                manager.k();
                m_2.j((ViewGroup) manager.c.L.getParent(), ((C_2) owner).f).i();
                return;
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "view");
                return;
            }
            default: {
                return;
            }
        }
    }

    /**
     * Mode 0: the activity is held through a WeakReference so this listener, stored on the decor
     * view, does not keep it reachable; target is the SidecarCompat to register with.
     */
    public AttachStateListener(SidecarCompat compat, Activity activity) {
        this.mode = 0;
        Intrinsics.checkNotNullParameter(compat, "sidecarCompat");
        this.target = compat;
        this.owner = new WeakReference<>(activity);
    }
}
