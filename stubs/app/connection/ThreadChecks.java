// Stands in for Play services' Preconditions (com.google.android.gms.common.internal).
package app.connection;

import android.os.Handler;
import android.os.Looper;

public final class ThreadChecks {
    public static void checkHandlerThread(Handler handler) {
        if (Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException("Must be called on the handler thread");
        }
    }
}
