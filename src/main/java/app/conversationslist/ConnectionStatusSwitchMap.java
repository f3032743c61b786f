package app.conversationslist;

import lorlavex.state.ConnectionStatus;

// Maps connection status ordinals to the branches used when building the connection banner.
public abstract class ConnectionStatusSwitchMap {
    public static final int[] $SwitchMap$connection$ConnectionStatus;

    static {
        // Indexed by ordinal: CONNECTED_REALTIME (3) maps to 1, the reconnected banner,
        // CONNECTING_REALTIME (2) to 2, reconnecting, and DISCONNECTED (0) to 3, offline. CONNECTED
        // (1) stays 0, which the renderer shows as a hidden banner.
        int[] is = new int[ConnectionStatus.values().length];
        try {
            is[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[0] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$connection$ConnectionStatus = is;
    }
}
