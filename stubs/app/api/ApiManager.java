// Stands in for Play services' GoogleApiManager (com.google.android.gms.common.api.internal): its
// handler thread and its client connections by key.
package app.api;

import android.os.Handler;

import java.util.concurrent.ConcurrentHashMap;

public final class ApiManager {
    public final Handler handler;
    public final ConcurrentHashMap<ApiKey, ClientConnection> connections = new ConcurrentHashMap<>();

    public ApiManager(Handler handler) {
        this.handler = handler;
    }
}
