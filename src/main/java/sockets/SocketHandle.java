/*
 * Wraps one okhttp WebSocket; SocketClient builds it when a socket ends, for the reset.
 */
package sockets;

/** okhttp3.WebSocket under the name a listener sees, holding the real socket. */
public class SocketHandle {
    public final okhttp3.WebSocket socket;

    public SocketHandle(okhttp3.WebSocket socket) {
        this.socket = socket;
    }
}
