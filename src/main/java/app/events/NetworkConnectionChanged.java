/*
 * Event recording a new network connection status. It exposes the status through
 * ConnectionStatusProvider, so code can read the status without knowing whether this event or the
 * realtime one arrived.
 */
package app.events;

import lorlavex.state.ConnectionStatus;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkConnectionChanged extends ConversationEvent implements ConnectionStatusProvider {

    public final ConnectionStatus connectionStatus;

    public NetworkConnectionChanged(ConnectionStatus connectionStatus) {
        // Null is rejected up front, which lets hashCode call the status directly.
        Intrinsics.checkNotNullParameter(connectionStatus, "connectionStatus");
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
        if (!(o instanceof NetworkConnectionChanged)) {
            return false;
        }
        NetworkConnectionChanged other = (NetworkConnectionChanged) o;
        // Statuses are compared by reference with ==, not with equals.
        return connectionStatus == other.connectionStatus;
    }

    public int hashCode() {
        return connectionStatus.hashCode();
    }

    public String toString() {
        return "NetworkConnectionChanged(connectionStatus=" + connectionStatus + ")";
    }
}
