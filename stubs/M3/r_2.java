// Stands in for Crashlytics' CrashlyticsController: e is its background worker, whose U (submitTask)
// runs a task and gives its outcome as a Task.
package M3;

import java.util.concurrent.Callable;

public class r_2 {
    public static final class Worker {
        /**
         * Runs the task at once on the calling thread and returns a finished t_2. Crashlytics'
         * worker queues the task on its background executor instead.
         */
        public L2.t_2 U(Callable<?> task) {
            try {
                return new L2.t_2(task.call(), null);
            } catch (Exception e) {
                return new L2.t_2(null, e);
            }
        }
    }

    public final Worker e = new Worker();
}
