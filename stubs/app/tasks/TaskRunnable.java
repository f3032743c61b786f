// Stands in for the Runnable Play services' GoogleApiManager posts with a connection report (kind
// 24). A failed report fails the connection registered for the listener's key; on success Play
// services would bind its service, which is not here.
package app.tasks;

import app.api.ApiKey;
import app.api.ApiManager;
import app.api.ClientConnection;
import app.share.AnalyticsEventSender;
import app.status.ConnectionStatus;

public final class TaskRunnable implements Runnable {
    public final AnalyticsEventSender listener;
    public final ConnectionStatus status;
    public final int kind;
    public final boolean flag;

    public TaskRunnable(AnalyticsEventSender listener, ConnectionStatus status, int kind, boolean flag) {
        this.listener = listener;
        this.status = status;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (!status.isSuccess()) {
            ClientConnection connection = ((ApiManager) listener.target).connections.get((ApiKey) listener.key);
            if (connection != null) {
                connection.onFailed(status, null);
            }
        }
    }
}
