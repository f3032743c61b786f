// Stands in for the Branch SDK's Branch singleton (io.branch.referral.Branch), which the code also
// calls sdk.BranchInstance: its preferences, tracking switch, link cache and request queue. No
// Branch server is here: queued requests stay in the queue.
package app.core;

import app.conversation.render.LazyProvider;

import java.util.concurrent.ConcurrentHashMap;

public class CoreClient {
    /** TrackingController: while tracking is disabled nothing is recorded. */
    public static final class Tracking {
        public boolean disabled;
    }

    protected static CoreClient instance;

    public final LazyProvider prefHelper;
    public final Tracking tracking = new Tracking();
    public final ConcurrentHashMap<Object, String> linkCache = new ConcurrentHashMap<>();
    /** The server request queue, under both names the callers use. */
    public final FieldBinding requestQueue = new FieldBinding();
    public final FieldBinding queue = requestQueue;
    public boolean debug;

    protected CoreClient(LazyProvider prefHelper) {
        this.prefHelper = prefHelper;
    }

    /** Null until the SDK has been started (getAutoInstance). */
    public static CoreClient getInstance() {
        return instance;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }
}
