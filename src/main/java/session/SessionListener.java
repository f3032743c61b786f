package session;

/** Told what the realtime socket does (see socket.SocketClient). */
public interface SessionListener {
    /** The socket dropped or was closed. */
    void onReset();

    /** The handshake and the subscriptions are done, after each (re)connection. */
    void onConnected();

    /** A message was published on a subscribed channel; data is the JSON text of its data. */
    void onMessage(String channel, String data);
}
