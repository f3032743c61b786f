package app.events;

import b6.h_2;
import lorlavex.state.ConnectionStatus;

/**
 * Action reporting a new network connection status. The status goes through h_2.f.
 */
public final class NetworkConnectionStatusUpdate extends ConversationAction {
    public final ConnectionStatus connectionStatus;

    public NetworkConnectionStatusUpdate(ConnectionStatus connectionStatus) {
        h_2.f(connectionStatus, "connectionStatus");
        this.connectionStatus = connectionStatus;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkConnectionStatusUpdate)) {
            return false;
        }
        // Compared with ==, so two updates match only when they hold the same ConnectionStatus
        // instance.
        return this.connectionStatus == ((NetworkConnectionStatusUpdate) obj).connectionStatus;
    }

    public final int hashCode() {
        return this.connectionStatus.hashCode();
    }

    public final String toString() {
        return "NetworkConnectionStatusUpdate(connectionStatus=" + this.connectionStatus + ")";
    }
}
