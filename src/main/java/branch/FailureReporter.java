/*
 * Turns an exception into a failure map with success false, errorCode "-1" and the exception's
 * message, which may be null. It then posts that map through the MainThreadPoster.
 */
package branch;

import java.util.HashMap;

public final class FailureReporter {
    public final HashMap map;
    public final MainThreadPoster callback;

    public FailureReporter(HashMap map, MainThreadPoster callback) {
        this.map = map;
        this.callback = callback;
    }

    public void onError(Exception exc) {
        this.map.put("success", Boolean.FALSE);
        this.map.put("errorCode", "-1");
        this.map.put("errorMessage", exc.getMessage());
        this.callback.postResult(this.map);
    }
}
