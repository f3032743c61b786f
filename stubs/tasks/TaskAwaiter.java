// Stands in for Play services' Task (com.google.android.gms.tasks); L2.t_2 holds its members.
package tasks;

public class TaskAwaiter extends L2.t_2 {
    public TaskAwaiter(Object result, Exception exception) {
        super(result, exception);
    }
}
