/*
 * Single-method interface through which code reads the current ConnectionStatus.
 */
package app.events;

import lorlavex.state.ConnectionStatus;

public interface ConnectionStatusProvider {
    ConnectionStatus getConnectionStatus();
}
