/*
 * Holds one set of WebSocket extension parameters. The constructor passes its six arguments, in
 * the same order, to okhttp's WebSocketExtensions and keeps the built object in a public final
 * field that is never replaced.
 */
package L6;

/** okhttp's WebSocketExtensions under its R8 name, holding the real, parsed extensions. */
public final class h_2 {
    public final okhttp3.internal.ws.WebSocketExtensions extensions;

    public h_2(boolean perMessageDeflate, Integer clientMaxWindowBits, boolean clientNoContextTakeover,
            Integer serverMaxWindowBits, boolean serverNoContextTakeover, boolean unknownValues) {
        this.extensions = new okhttp3.internal.ws.WebSocketExtensions(perMessageDeflate, clientMaxWindowBits,
                clientNoContextTakeover, serverMaxWindowBits, serverNoContextTakeover, unknownValues);
    }
}
