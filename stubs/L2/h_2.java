// Stands in for Play services' SuccessContinuation (com.google.android.gms.tasks).
package L2;

public interface h_2 {
    /**
     * Play services names this method then and returns a typed Task; this stub names it
     * onValueChanged and returns the untyped t_2.
     */
    t_2 onValueChanged(Object result);
}
