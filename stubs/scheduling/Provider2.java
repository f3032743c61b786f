// Stands in for datatransport's Uploader. No transport backend is here to upload to.
package scheduling;

import android.content.Context;

import backends.BackendRegistry;
import transport.EventStore;
import eventstore.MetricsStore;

import java.util.concurrent.Executor;

import sync.SyncGuard;

/**
 * Only holds its constructor's arguments. datatransport's Uploader also uploads stored events
 * through the backends and reschedules failed uploads.
 */
public final class Provider2 {
    public final Context context;
    public final BackendRegistry backendRegistry;
    public final EventStore eventStore;
    public final Repository workScheduler;
    public final Executor executor;
    public final SyncGuard guard;
    public final Object clock;
    public final Object uptimeClock;
    public final MetricsStore metricsStore;

    public Provider2(Context context, BackendRegistry backendRegistry, EventStore eventStore, Repository workScheduler,
            Executor executor, SyncGuard guard, Object clock, Object uptimeClock, MetricsStore metricsStore) {
        this.context = context;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.executor = executor;
        this.guard = guard;
        this.clock = clock;
        this.uptimeClock = uptimeClock;
        this.metricsStore = metricsStore;
    }
}
