/*
 * Makes a fresh Task on each call. These jobs are unrelated, so cancelling one leaves the others
 * running.
 */
package jobs;

import kotlinx.coroutines.JobKt;

/** kotlinx.coroutines JobKt: create is Job(), a new active job with no parent. */
public final class Jobs {
    private Jobs() {
    }

    public static Task create() {
        return new Task(JobKt.Job(null));
    }
}
