/*
 * Mutable state of one Bayeux client, shared by the code that drives the handshake, the
 * subscriptions and the listener callbacks.
 */
package bayeux;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import connection.ConnectionFactory;
import session.SessionConfig;
import session.SessionListener;

/**
 * What the Bayeux client knows: connected once a handshake succeeded on the open socket, the
 * transport, the listeners, and the session (null once the client is closed for good). clientId
 * is the one the server gave; channels are subscribed after each handshake, and pending holds
 * those whose answer is still awaited.
 */
public final class ClientState {
    public boolean connected;
    public final ConnectionFactory transport;
    /**
     * Insertion-ordered set: listeners are kept in the order they were added, and adding one twice
     * has no effect.
     */
    public final LinkedHashSet<SessionListener> listeners = new LinkedHashSet<>();
    public SessionConfig session;
    public String clientId;
    /**
     * Keeps channels in the order they were first added, each only once, so each resubscription
     * walks them in that same order.
     */
    public final LinkedHashSet<String> channels = new LinkedHashSet<>();
    public final Set<String> pending = new HashSet<>();

    public ClientState(ConnectionFactory transport) {
        this.transport = transport;
    }
}
