/*
 * Every public method, socket callback and delayed reopen locks the shared ClientState, which
 * holds the session, client id, connected flag, channels, pending subscriptions, listeners and
 * transport. connect records the session and opens a socket. receive answers a successful
 * handshake by sending a /meta/connect and resubscribing every known channel, then announces
 * onConnected once all those subscribe replies are in. Listener.end handles each dropped socket
 * once and schedules a reopen while a session remains.
 */
package socket;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.crypto.aead.DispatchHolder;
import bayeux.ClientState;
import connection.ConnectionFactory;
import net.OpenResponse;
import net.OpenSocket;
import session.SessionConfig;
import session.SessionListener;
import sockets.SocketHandle;

/**
 * The Bayeux (Faye) client of the realtime channel, over the web socket transport. Once the
 * socket opens, DispatchHolder's listener role handshakes with the session's ext; the client then
 * keeps a /meta/connect open, subscribes to its channels and hands each message published on them
 * to its listeners. When the socket drops, DispatchHolder resets the sessions, and unless the
 * client was disconnected it opens a new socket after reconnectDelayMillis.
 */
public class SocketClient {
    /**
     * Read each time a drop is handled, so a change applies from the next reconnection.
     */
    public long reconnectDelayMillis = 2000;

    public final String url;
    public final ClientState state;
    private final DispatchHolder socketListener;
    /**
     * A single daemon thread runs the delayed reopens, so a pending one never keeps the process
     * alive.
     */
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(
            okhttp3.internal.Util.threadFactory("Bayeux reconnect", true));

    public SocketClient(String url, ConnectionFactory connectionFactory) {
        this.url = url;
        this.state = new ClientState(connectionFactory);
        this.socketListener = new DispatchHolder(4, state);
    }

    public void addListener(SessionListener listener) {
        // Listener changes take the state lock, and callbacks iterate over a copy, so a listener
        // may add or remove listeners from within a callback.
        synchronized (state) {
            state.listeners.add(listener);
        }
    }

    public void removeListener(SessionListener listener) {
        synchronized (state) {
            state.listeners.remove(listener);
        }
    }

    /** Opens the socket; ext, the JSON object text of the handshake's ext, is kept for reconnections. */
    public void connect(String ext) {
        synchronized (state) {
            // Each connect replaces the session; if a socket is already current, open does nothing
            // and the new ext only counts from the next handshake.
            state.session = new SessionConfig(ext);
            open();
        }
    }

    /** Subscribes now when connected, and after each later handshake. */
    public void subscribe(String channel) {
        synchronized (state) {
            // When add reports nothing new, nothing is sent; while not connected the channel is
            // only recorded, and the next handshake reply subscribes it.
            if (state.channels.add(channel) && state.connected) {
                send(subscription(channel));
            }
        }
    }

    /** Closes for good: no reconnection follows. */
    public void disconnect() {
        synchronized (state) {
            // Clearing the session first stops end from scheduling a reopen and makes open refuse
            // any later attempt.
            state.session = null;
            if (state.connected) {
                send(meta("/meta/disconnect"));
            }
            state.transport.close();
        }
    }

    private void open() {
        if (state.session != null && state.transport.secondary == null) {
            state.transport.connect(url, new Listener());
        }
    }

    private JSONObject meta(String channel) {
        try {
            // If clientId is null, org.json's put removes the key rather than storing null.
            return new JSONObject().put("channel", channel).put("clientId", state.clientId);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private JSONObject subscription(String channel) {
        try {
            return meta("/meta/subscribe").put("subscription", channel);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void sendConnect() throws JSONException {
        // Each successful /meta/connect reply sends the next one, so one connect stays outstanding
        // on the socket while the server keeps accepting them.
        send(meta("/meta/connect").put("connectionType", "websocket"));
    }

    private void send(JSONObject message) {
        state.transport.sendText(message.toString());
    }

    /** Handles each message of a frame (one message or an array of them). */
    private void receive(String text) throws JSONException {
        // Example: text starting with [ holding two objects yields two messages, and a bare object
        // is wrapped into a one-element array; text that is neither throws JSONException, and
        // Listener drops the whole frame.
        JSONArray messages = text.trim().startsWith("[") ? new JSONArray(text) : new JSONArray().put(new JSONObject(text));
        for (int i = 0; i < messages.length(); i++) {
            JSONObject message = messages.getJSONObject(i);
            String channel = message.optString("channel");
            // optBoolean gives false when the field is missing, so such a reply takes the failure
            // branch.
            boolean successful = message.optBoolean("successful");
            if (channel.equals("/meta/handshake")) {
                if (successful) {
                    // A successful handshake without clientId throws here, so the rest of that
                    // frame is dropped.
                    state.clientId = message.getString("clientId");
                    state.connected = true;
                    sendConnect();
                    // pending is refilled from every channel before their subscribes go out; with
                    // no channels at all, onConnected fires straight away.
                    state.pending.clear();
                    state.pending.addAll(state.channels);
                    for (String subscribed : state.channels) {
                        send(subscription(subscribed));
                    }
                    if (state.pending.isEmpty()) {
                        connected();
                    }
                }
            } else if (channel.equals("/meta/connect")) {
                // A refused connect means the server no longer knows this client: handshake again.
                if (successful) {
                    sendConnect();
                } else {
                    // With connected cleared, subscribe only records new channels until the next
                    // successful handshake.
                    state.connected = false;
                    socketListener.sendHandshake(null, null);
                }
            } else if (channel.equals("/meta/subscribe")) {
                String subscribed = message.optString("subscription");
                if (!successful) {
                    // A refused channel is forgotten, so later handshakes never retry it, yet its
                    // reply still removes it from pending.
                    state.channels.remove(subscribed);
                }
                // Only the reply that empties pending fires onConnected: for channels a and b, a's
                // reply leaves b pending and b's reply fires it once, while a reply for a channel
                // not pending fires nothing.
                if (state.pending.remove(subscribed) && state.pending.isEmpty()) {
                    connected();
                }
            } else if (!channel.startsWith("/meta/") && message.has("data")) {
                // A string value is passed as its plain text, and an object or array in its JSON
                // form.
                String data = message.get("data").toString();
                for (SessionListener listener : new ArrayList<>(state.listeners)) {
                    listener.onMessage(channel, data);
                }
            }
        }
    }

    private void connected() {
        for (SessionListener listener : new ArrayList<>(state.listeners)) {
            listener.onConnected();
        }
    }

    /** Listens to one socket; DispatchHolder does the handshake and the reset. */
    private final class Listener extends x6.SocketListener {
        private boolean ended;

        @Override
        public void onOpen(okhttp3.WebSocket webSocket, okhttp3.Response response) {
            synchronized (state) {
                socketListener.sendHandshake(new OpenSocket(webSocket), new OpenResponse(response));
            }
        }

        @Override
        public void onMessage(okhttp3.WebSocket webSocket, String text) {
            synchronized (state) {
                try {
                    // Frames are processed under the lock, one at a time, against the same state
                    // the public methods change.
                    receive(text);
                } catch (JSONException e) {
                    // Not Bayeux: the frame is dropped.
                }
            }
        }

        @Override
        public void onClosing(okhttp3.WebSocket webSocket, int code, String reason) {
            // Replies to the server's close with 1000, the normal-closure code, so the closing
            // handshake can complete and onClosed follows.
            webSocket.close(1000, null);
        }

        @Override
        public void onClosed(okhttp3.WebSocket webSocket, int code, String reason) {
            end(webSocket, reason);
        }

        @Override
        public void onFailure(okhttp3.WebSocket webSocket, Throwable t, okhttp3.Response response) {
            end(webSocket, String.valueOf(t));
        }

        private void end(okhttp3.WebSocket webSocket, String reason) {
            synchronized (state) {
                // A socket replaced by a newer one has nothing more to reset.
                Object current = state.transport.secondary;
                if (ended || (current != null && current != webSocket)) {
                    return;
                }
                ended = true;
                socketListener.resetSessions(new SocketHandle(webSocket), reason);
                if (state.session != null) {
                    // The reopen takes the lock, and open rechecks the session and socket, so a
                    // disconnect or a fresh connect during the delay makes it do nothing.
                    timer.schedule(() -> {
                        synchronized (state) {
                            open();
                        }
                    }, reconnectDelayMillis, TimeUnit.MILLISECONDS);
                }
            }
        }
    }
}
