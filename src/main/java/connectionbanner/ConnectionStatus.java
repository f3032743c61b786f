/*
 * The banner's four possible states: three about the connection, plus HIDDEN.
 */
package connectionbanner;

/** What the connection banner says. */
public enum ConnectionStatus {
    DISCONNECTED,
    RECONNECTING,
    RECONNECTED,
    HIDDEN
}
