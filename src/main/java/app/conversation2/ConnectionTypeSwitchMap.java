/*
 * Maps a status's ordinal to the case number of a switch. Statuses not set here stay 0 because a
 * new int array is zero-filled.
 */
package app.conversation2;

import lorlavex.state.ConnectionStatus;

/**
 * R8's when-mapping of the kit's connection status for the connection banner: 1 disconnected, 2
 * reconnecting (the realtime connection is being made), 3 reconnected; 0 (connected without
 * realtime) hides it.
 */
public final class ConnectionTypeSwitchMap {
    /**
     * Sized from values(), so a newly added status grows the array and its slot stays 0.
     */
    public static final int[] $SwitchMap$connection$ConnectionState = new int[ConnectionStatus.values().length];

    static {
        // DISCONNECTED's slot holds 1, so a switch on map[status.ordinal()] takes case 1.
        $SwitchMap$connection$ConnectionState[ConnectionStatus.DISCONNECTED.ordinal()] = 1;
        $SwitchMap$connection$ConnectionState[ConnectionStatus.CONNECTING_REALTIME.ordinal()] = 2;
        $SwitchMap$connection$ConnectionState[ConnectionStatus.CONNECTED_REALTIME.ordinal()] = 3;
    }

    private ConnectionTypeSwitchMap() {
    }
}
