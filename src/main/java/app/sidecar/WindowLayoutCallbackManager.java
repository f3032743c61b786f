/*
 * Keeps window-layout consumers per activity and drives SidecarCompat registration. a adds a
 * consumer and registers the activity with compat only for its first consumer; b drops consumers
 * and unregisters an activity once none remain. Both run under the static LOCK, so adds and
 * removals from different threads do not interleave, and the CopyOnWriteArrayList lets readers
 * iterate a snapshot without the lock. Without a SidecarCompat, or for a Context that is not an
 * Activity, the consumer gets an empty K0.k at once and is not stored.
 */
package app.sidecar;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.collections.EmptyList;
import androidx.core.util.Consumer;

public final class WindowLayoutCallbackManager implements L0.a_2 {
    public static volatile WindowLayoutCallbackManager INSTANCE;
    /**
     * Static, so it is shared by all instances and two managers would serialize against each
     * other.
     */
    public static final ReentrantLock LOCK = new ReentrantLock();
    public final CopyOnWriteArrayList<ActivityCallbackHolder> contexts;
    public final SidecarCompat sidecarCompat;

    public WindowLayoutCallbackManager(SidecarCompat sidecarCompat) {
        this.sidecarCompat = sidecarCompat;
        this.contexts = new CopyOnWriteArrayList<>();
        // With a null sidecarCompat no callback is installed, and every later a call answers with
        // empty features.
        if (sidecarCompat != null) {
            sidecarCompat.setExtensionCallback(new r4.c_2(12, this));
        }
    }

    /** The holders under the name the layout callback (ServiceHolder kind 10) reads them by. */
    public CopyOnWriteArrayList<ActivityCallbackHolder> getListeners() {
        return contexts;
    }

    @Override
    public final void a(Context context, w0.c_2 listener, Consumer callback) {
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        java.util.List emptyFeatures = EmptyList.INSTANCE;
        if (activity != null) {
            ReentrantLock reentrantLock = LOCK;
            reentrantLock.lock();
            try {
                SidecarCompat compat = this.sidecarCompat;
                if (compat == null) {
                    // Returning here still runs the finally block, so the lock is released.
                    callback.accept(new K0.k(emptyFeatures));
                    return;
                }
                CopyOnWriteArrayList<ActivityCallbackHolder> copyOnWriteArrayList = this.contexts;
                boolean alreadyRegistered = false;
                // An empty list leaves alreadyRegistered false, which makes this the activity's
                // first consumer.
                if (!(copyOnWriteArrayList instanceof Collection) || !copyOnWriteArrayList.isEmpty()) {
                    Iterator<ActivityCallbackHolder> it = copyOnWriteArrayList.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else if (it.next().activity.equals(activity)) {
                            alreadyRegistered = true;
                            break;
                        }
                    }
                }
                ActivityCallbackHolder holder = new ActivityCallbackHolder(activity, listener, callback);
                // The new holder is appended before the search below, so that search, which stops
                // at the first match, finds the earlier holder for this activity rather than the
                // new one.
                this.contexts.add(holder);
                if (alreadyRegistered) {
                    // Replay the last known layout of this activity to the new callback
                    Iterator<ActivityCallbackHolder> it2 = this.contexts.iterator();
                    ActivityCallbackHolder existingHolder;
                    while (true) {
                        if (!it2.hasNext()) {
                            existingHolder = null;
                            break;
                        }
                        existingHolder = it2.next();
                        if (activity.equals(existingHolder.activity)) {
                            break;
                        }
                    }
                    K0.k lastInfo = existingHolder != null ? existingHolder.lastInfo : null;
                    // If the earlier holder has no lastInfo, the new consumer receives nothing
                    // here.
                    if (lastInfo != null) {
                        holder.lastInfo = lastInfo;
                        holder.callback.accept(lastInfo);
                        return;
                    }
                    return;
                }
                // First consumer for this activity: compat.register needs the window token, which
                // may be null before the window is attached, in which case the attach listener
                // registers later.
                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
                IBinder token = attributes != null ? attributes.token : null;
                if (token != null) {
                    compat.register(token, activity);
                    return;
                }
                // No window token yet: register once the decor view is attached
                AttachStateListener attachStateListener = new AttachStateListener(compat, activity);
                activity.getWindow().getDecorView().addOnAttachStateChangeListener(attachStateListener);
            } finally {
                reentrantLock.unlock();
            }
        } else {
            callback.accept(new K0.k(emptyFeatures));
        }
    }

    @Override
    public final void b(Consumer callback) {
        LOCK.lock();
        try {
            SidecarCompat compat = this.sidecarCompat;
            if (compat != null) {
                // With compat null nothing is removed, which matches a never storing a holder in
                // that case.
                ArrayList removed = new ArrayList();
                Iterator<ActivityCallbackHolder> it = this.contexts.iterator();
                while (it.hasNext()) {
                    ActivityCallbackHolder next = it.next();
                    // Matching is by reference, so an equal but distinct consumer object is not
                    // removed.
                    if (next.callback == callback) {
                        removed.add(next);
                    }
                }
                // Holders are removed before the check below, so that check sees only the
                // consumers that remain.
                this.contexts.removeAll(removed);
                Iterator it2 = removed.iterator();
                while (true) {
                    boolean stillRegistered = false;
                    if (!it2.hasNext()) {
                        // Returning here ends the loop after the last removed holder; the finally
                        // block still unlocks.
                        return;
                    }
                    Activity activity = ((ActivityCallbackHolder) it2.next()).activity;
                    CopyOnWriteArrayList<ActivityCallbackHolder> copyOnWriteArrayList = this.contexts;
                    if (!(copyOnWriteArrayList instanceof Collection) || !copyOnWriteArrayList.isEmpty()) {
                        Iterator<ActivityCallbackHolder> it3 = copyOnWriteArrayList.iterator();
                        while (true) {
                            if (!it3.hasNext()) {
                                break;
                            } else if (it3.next().activity.equals(activity)) {
                                stillRegistered = true;
                                break;
                            }
                        }
                    }
                    // Stop listening only when no callback for this activity remains
                    if (!stillRegistered) {
                        compat.onWindowLayoutChangeListenerRemoved(activity);
                    }
                }
            }
        } finally {
            LOCK.unlock();
        }
    }
}
