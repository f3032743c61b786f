/*
 * Forwards activity checks and cancellation to the Job held in the inherited job field.
 */
package jobs;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/** kotlinx.coroutines.Job under a readable name (see l6.l0_2), around the library's job. */
public class Task extends l6.l0_2 {
    public Task(Job job) {
        super(job);
    }

    public final boolean isActive() {
        return job.isActive();
    }

    /**
     * A null cause is allowed, in which case the job makes its own cancellation exception.
     */
    public final void cancel(CancellationException cause) {
        job.cancel(cause);
    }
}
