/*
 * Four connection states carried by ConnectionStatusChanged events.
 */
package lorlavex.state;

public enum ConnectionStatus {
    DISCONNECTED,
    CONNECTED,
    CONNECTING_REALTIME,
    CONNECTED_REALTIME
}
