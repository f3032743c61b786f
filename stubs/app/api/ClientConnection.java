// Stands in for a Play services client connection (GoogleApiManager's per-key connection). Play
// services is not here: a failure is kept, nothing retries or resolves it.
package app.api;

import app.client.ApiClient;
import app.status.ConnectionStatus;

public final class ClientConnection {
    public final ApiManager manager;
    public final ApiClient client;
    public ConnectionStatus failure;

    public ClientConnection(ApiManager manager, ApiClient client) {
        this.manager = manager;
        this.client = client;
    }

    public void onFailed(ConnectionStatus status, Exception exception) {
        this.failure = status;
    }
}
