/*
 * Only passes the okhttp WebSocket on to SocketHandle and adds no behaviour.
 */
package net;

/** okhttp3.WebSocket as an opened socket (see sockets.SocketHandle). */
public class OpenSocket extends sockets.SocketHandle {
    public OpenSocket(okhttp3.WebSocket socket) {
        super(socket);
    }
}
