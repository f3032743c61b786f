package app.conversationslist;

import connection.ConnectionStatus;

// Maps connection status ordinals to the branches used when building the connection banner.
public abstract class ConnectionStatusSwitchMap {
    public static final int[] $SwitchMap$connection$ConnectionStatus;

    static {
        // Indexed by ordinal. Ordinal 0 maps to 1, 2 to 2 and 3 to 3. Ordinal 1 and any later
        // ordinal stay 0, which the renderer shows as a hidden banner.
        int[] is = new int[ConnectionStatus.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[3] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$connection$ConnectionStatus = is;
    }
}
