// Stands in for Play services' Continuation (com.google.android.gms.tasks).
package tasks;

public interface ResultListener {
    Object then(TaskAwaiter task) throws Exception;
}
