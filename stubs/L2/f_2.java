// Stands in for Play services' OnSuccessListener (com.google.android.gms.tasks).
package L2;

public interface f_2 {
    /**
     * Play services names this method onSuccess and types its result; this stub names it
     * onTokenRefresh and takes any Object.
     */
    void onTokenRefresh(Object result);
}
