// Stands in for the Branch SDK's server request queue (io.branch.referral.ServerRequestQueue). No
// Branch server is here, so requests wait in the queue.
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class FieldBinding {
    public final List<QueuedRequest> requests = new ArrayList<>();

    /**
     * Only appends in memory, unlike Branch's enqueue, which also caps the queue and saves it to
     * preferences.
     */
    public synchronized void enqueue(QueuedRequest request) {
        requests.add(request);
    }

    public synchronized void clear() {
        requests.clear();
    }
}
