// Stands in for Play services' connection-report callback (BaseGmsClient's
// ConnectionProgressReportCallbacks).
package app.connection;

import app.status.ConnectionStatus;

public interface ConnectionListener {
    void postResult(ConnectionStatus status);
}
