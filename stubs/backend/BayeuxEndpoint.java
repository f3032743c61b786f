// Part of the messaging backend stand-in: the Bayeux 1.0 (Faye) side of its realtime channel,
// kept in memory and served on OkHttp's mockwebserver web sockets.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BiPredicate;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Clients handshake (each gets a clientId and keeps the handshake's ext), keep a /meta/connect
 * open, which is answered when data goes out or after CONNECT_TIMEOUT_MILLIS, and subscribe to
 * channels when the authorizer lets them. publish sends {"channel", "data"} to every client
 * subscribed to the channel.
 */
public final class BayeuxEndpoint {
    private static final long CONNECT_TIMEOUT_MILLIS = 25_000;

    private final BiPredicate<String, JSONObject> authorizer;
    private final Map<WebSocket, Client> clients = new ConcurrentHashMap<>();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Bayeux connect timeouts");
        thread.setDaemon(true);
        return thread;
    });

    /** A handshaken client on one socket. */
    private static final class Client {
        final String id = UUID.randomUUID().toString().replace("-", "");
        final JSONObject ext;
        final Set<String> channels = new LinkedHashSet<>();
        JSONObject heldConnect;
        ScheduledFuture<?> connectTimeout;

        Client(JSONObject ext) {
            this.ext = ext;
        }
    }

    /** authorizer tells, from a channel and the handshake's ext (empty when it had none), whether a client may subscribe. */
    public BayeuxEndpoint(BiPredicate<String, JSONObject> authorizer) {
        this.authorizer = authorizer;
    }

    /** The listener of one new web socket. */
    public WebSocketListener newConnection() {
        return new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                try {
                    receive(webSocket, text);
                } catch (JSONException e) {
                    webSocket.close(1003, "not Bayeux");
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                forget(webSocket);
                webSocket.close(1000, null);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                forget(webSocket);
            }
        };
    }

    public void publish(String channel, JSONObject data) {
        List<Map.Entry<WebSocket, Client>> subscribed = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<WebSocket, Client> entry : clients.entrySet()) {
                if (entry.getValue().channels.contains(channel)) {
                    subscribed.add(entry);
                }
            }
        }
        for (Map.Entry<WebSocket, Client> entry : subscribed) {
            JSONArray messages = new JSONArray().put(message(channel, "data", data));
            answerConnect(entry.getValue(), messages);
            entry.getKey().send(messages.toString());
        }
    }

    /**
     * Ends every open socket at once, as a server going away does: its clients are forgotten
     * without a Bayeux disconnect, and each socket is closed with 1001.
     */
    public void dropConnections() {
        for (WebSocket webSocket : new ArrayList<>(clients.keySet())) {
            forget(webSocket);
            webSocket.close(1001, "going away");
        }
    }

    /** The clients that handshook and whose socket is still open. */
    public int connectedClients() {
        return clients.size();
    }

    private void forget(WebSocket webSocket) {
        Client client = clients.remove(webSocket);
        if (client != null && client.connectTimeout != null) {
            client.connectTimeout.cancel(false);
        }
    }

    /** A message on channel, with value under key unless it is null. */
    private static JSONObject message(String channel, String key, Object value) {
        try {
            return new JSONObject().put("channel", channel).putOpt(key, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Answers each message of a frame (one message or an array of them) in one frame. */
    private void receive(WebSocket webSocket, String text) throws JSONException {
        JSONArray messages = text.trim().startsWith("[") ? new JSONArray(text) : new JSONArray().put(new JSONObject(text));
        JSONArray replies = new JSONArray();
        for (int i = 0; i < messages.length(); i++) {
            JSONObject reply = answer(webSocket, messages.getJSONObject(i), replies);
            if (reply != null) {
                replies.put(reply);
            }
        }
        if (replies.length() > 0) {
            webSocket.send(replies.toString());
        }
    }

    /** The reply to one message; null while a /meta/connect is held (an earlier one is answered into replies). */
    private synchronized JSONObject answer(WebSocket webSocket, JSONObject request, JSONArray replies) throws JSONException {
        String channel = request.optString("channel");
        JSONObject reply = message(channel, "id", request.opt("id"));
        if (channel.equals("/meta/handshake")) {
            JSONArray types = request.optJSONArray("supportedConnectionTypes");
            boolean websocket = false;
            for (int i = 0; types != null && i < types.length(); i++) {
                websocket |= "websocket".equals(types.optString(i));
            }
            if (!websocket) {
                return reply.put("successful", false).put("error", "301::Connection types not supported");
            }
            forget(webSocket);
            JSONObject ext = request.optJSONObject("ext");
            Client client = new Client(ext == null ? new JSONObject() : ext);
            clients.put(webSocket, client);
            return reply.put("successful", true).put("version", "1.0").put("clientId", client.id)
                    .put("supportedConnectionTypes", new JSONArray().put("websocket"))
                    .put("advice", new JSONObject().put("reconnect", "retry").put("interval", 0)
                            .put("timeout", CONNECT_TIMEOUT_MILLIS));
        }
        Client client = clients.get(webSocket);
        String clientId = request.optString("clientId");
        if (client == null || !client.id.equals(clientId)) {
            return reply.put("successful", false).put("clientId", clientId).put("error", "401:" + clientId + ":Unknown client")
                    .put("advice", new JSONObject().put("reconnect", "handshake"));
        }
        reply.put("clientId", client.id);
        // Read as one channel name; Bayeux 1.0 also allows an array of names here, which optString
        // turns into its JSON text, so the array is authorized and stored as one odd name.
        String subscription = request.optString("subscription");
        switch (channel) {
            case "/meta/connect":
                answerConnect(client, replies);
                client.heldConnect = reply.put("successful", true);
                client.connectTimeout = timer.schedule(() -> {
                    JSONArray answer = new JSONArray();
                    if (answerConnect(client, answer)) {
                        webSocket.send(answer.toString());
                    }
                }, CONNECT_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
                return null;
            case "/meta/subscribe":
                reply.put("subscription", subscription);
                if (!authorizer.test(subscription, client.ext)) {
                    return reply.put("successful", false).put("error", "403:" + subscription + ":Forbidden channel");
                }
                client.channels.add(subscription);
                return reply.put("successful", true);
            case "/meta/unsubscribe":
                client.channels.remove(subscription);
                return reply.put("subscription", subscription).put("successful", true);
            case "/meta/disconnect":
                forget(webSocket);
                return reply.put("successful", true);
            default:
                // Bayeux lets clients publish to channels outside /meta; here every such message
                // is refused with 405 and reaches no subscriber, so only publish on the server
                // side sends data.
                return reply.put("successful", false).put("error", "405:" + channel + ":Publishing not allowed");
        }
    }

    /** Adds the held /meta/connect's answer to messages; false when none was held. */
    private synchronized boolean answerConnect(Client client, JSONArray messages) {
        JSONObject held = client.heldConnect;
        client.heldConnect = null;
        if (client.connectTimeout != null) {
            client.connectTimeout.cancel(false);
        }
        if (held != null) {
            messages.put(held);
        }
        return held != null;
    }
}
