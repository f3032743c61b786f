/*
 * Event for a change in realtime connection status. Like the network event, it exposes the status
 * through ConnectionStatusProvider.
 */
package app.events;

import lorlavex.state.ConnectionStatus;

public final class RealtimeConnectionChanged extends ConversationEvent implements ConnectionStatusProvider {

    public final ConnectionStatus connectionStatus;

    public RealtimeConnectionChanged(ConnectionStatus connectionStatus) {
        // No null check is made here. A null status is stored, and hashCode then throws
        // NullPointerException.
        this.connectionStatus = connectionStatus;
    }

    @Override
    public final ConnectionStatus getConnectionStatus() {
        return connectionStatus;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RealtimeConnectionChanged)) {
            return false;
        }
        RealtimeConnectionChanged other = (RealtimeConnectionChanged) o;
        // Statuses are compared by reference with ==.
        return connectionStatus == other.connectionStatus;
    }

    public int hashCode() {
        return connectionStatus.hashCode();
    }

    public String toString() {
        return "RealtimeConnectionChanged(connectionStatus=" + connectionStatus + ")";
    }
}
