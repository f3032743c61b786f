package l6;

import kotlinx.coroutines.Job;

/** kotlinx.coroutines.Job as R8 named it, held around the library's job: O is isCompleted. */
public class l0_2 {
    public final Job job;

    public l0_2(Job job) {
        this.job = job;
    }

    public final boolean O() {
        return job.isCompleted();
    }
}
