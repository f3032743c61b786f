/*
 * Action carrying a realtime connection status. Equality compares the status by reference.
 */
package app.events;

import lorlavex.state.ConnectionStatus;

public final class RealtimeConnectionStatusUpdate extends ConversationAction {

    public final ConnectionStatus connectionStatus;

    public RealtimeConnectionStatusUpdate(ConnectionStatus connectionStatus) {
        // The status is stored without a null check, and hashCode needs it to be non-null.
        this.connectionStatus = connectionStatus;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RealtimeConnectionStatusUpdate)) {
            return false;
        }
        RealtimeConnectionStatusUpdate other = (RealtimeConnectionStatusUpdate) o;
        return connectionStatus == other.connectionStatus;
    }

    public int hashCode() {
        return connectionStatus.hashCode();
    }

    public String toString() {
        return "RealtimeConnectionStatusUpdate(connectionStatus=" + connectionStatus + ")";
    }
}
