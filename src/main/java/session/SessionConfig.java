/*
 * Wraps the ext text in a DataHolder once; SocketClient replaces the whole object on each connect.
 */
package session;

import holders.DataHolder;

/**
 * A Bayeux session the client keeps while it should stay connected: optionalFields holds the
 * JSON text of the handshake's ext (the credentials), or null.
 */
public final class SessionConfig {
    public final DataHolder optionalFields;

    public SessionConfig(String ext) {
        this.optionalFields = new DataHolder(1, ext);
    }
}
