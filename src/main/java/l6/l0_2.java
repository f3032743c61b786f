package l6;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines.Job as R8 named it, held around the library's job: O is isCompleted, Q
 * completes it with a value (a CompletableDeferred's complete).
 */
public class l0_2 {
    public final Job job;

    public l0_2(Job job) {
        this.job = job;
    }

    public final boolean O() {
        return job.isCompleted();
    }

    @SuppressWarnings("unchecked")
    public final boolean Q(Object value) {
        return ((CompletableDeferred<Object>) job).complete(value);
    }
}
