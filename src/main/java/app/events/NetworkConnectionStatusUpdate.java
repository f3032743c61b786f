/*
 * Action reporting a new ConnectionStatus; that one value decides equality, hash and text.
 */
package app.events;

import lorlavex.state.ConnectionStatus;
import kotlin.jvm.internal.Intrinsics;

/**
 * Action reporting a new network connection status. The status goes through Intrinsics.checkNotNullParameter.
 */
public final class NetworkConnectionStatusUpdate extends ConversationAction {
    public final ConnectionStatus connectionStatus;

    public NetworkConnectionStatusUpdate(ConnectionStatus connectionStatus) {
        Intrinsics.checkNotNullParameter(connectionStatus, "connectionStatus");
        this.connectionStatus = connectionStatus;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkConnectionStatusUpdate)) {
            return false;
        }
        // Compares by identity with ==, so two updates are equal only when they hold the same
        // ConnectionStatus object.
        return this.connectionStatus == ((NetworkConnectionStatusUpdate) obj).connectionStatus;
    }

    public final int hashCode() {
        // The hash is the status's own hash; null cannot occur here because the constructor
        // rejects it.
        return this.connectionStatus.hashCode();
    }

    public final String toString() {
        return "NetworkConnectionStatusUpdate(connectionStatus=" + this.connectionStatus + ")";
    }
}
