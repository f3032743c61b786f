/*
 * Event reporting a new ConnectionStatus; the status is required at construction and drives
 * equality, hashing and the text form.
 */
package lorlavex.state;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionStatusChanged extends ConversationEvent {

    public final ConnectionStatus connectionStatus;

    public ConnectionStatusChanged(ConnectionStatus connectionStatus2) {
        Intrinsics.checkNotNullParameter(connectionStatus2, "connectionStatus");
        this.connectionStatus = connectionStatus2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionStatusChanged)) {
            return false;
        }
        // Enum constants are singletons, so identity comparison is enough here and agrees with
        // equals.
        if (this.connectionStatus != ((ConnectionStatusChanged) obj).connectionStatus) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Enum hashCode is identity-based, so the value can differ between runs; rely on it only
        // within one process.
        return this.connectionStatus.hashCode();
    }

    public final String toString() {
        return "ConnectionStatusChanged(connectionStatus=" + this.connectionStatus + ")";
    }
}
