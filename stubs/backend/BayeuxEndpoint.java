package backend;

/**
 * Placeholder of the messaging backend stand-in's realtime side (Bayeux over WebSocket), which the
 * realtime work replaces: until then it accepts no socket and publishes nothing.
 */
public final class BayeuxEndpoint {
    public BayeuxEndpoint(java.util.function.BiPredicate<String, org.json.JSONObject> authorizer) {
    }

    public okhttp3.WebSocketListener newConnection() {
        return new okhttp3.WebSocketListener() {
        };
    }

    public void publish(String channel, org.json.JSONObject data) {
    }

    public void dropConnections() {
    }

    public int connectedClients() {
        return 0;
    }
}
