/*
 * r unwraps the response and passes it, with the socket, to OkHttp's onOpen, which subclasses
 * override.
 */
package x6;

/**
 * okhttp3.WebSocketListener as the tree's web socket calls it: {@code r} is onOpen, with the
 * tree's socket and response.
 */
public abstract class SocketListener extends okhttp3.WebSocketListener {
    public void r(L6.g_2 webSocket, E_2 response) {
        onOpen(webSocket, response.response);
    }
}
