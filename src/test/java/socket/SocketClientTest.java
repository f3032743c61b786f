/*
 * Runs SocketClient against a BayeuxEndpoint served through a WebSocket upgrade on a local
 * MockWebServer. Every request the server gets becomes a new endpoint connection, unless refusals
 * is still positive, in which case it is answered with 503. A single listener turns the client's
 * callbacks into strings on a blocking queue, so each test reads what happened, in order, through
 * next(). The tests subscribe, connect with a JSON ext naming the user, publish from the endpoint
 * side and compare the queued events.
 */
package socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import backend.BayeuxEndpoint;
import connection.ConnectionFactory;
import httpclient.ClientSettings;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import session.SessionListener;

public class SocketClientTest {
    /** A user may subscribe to the channel named after the user id in the handshake's ext. */
    private final BayeuxEndpoint endpoint = new BayeuxEndpoint((channel, ext) -> channel.equals("/users/" + ext.optString("user")));
    private final MockWebServer server = new MockWebServer();
    private final BlockingQueue<String> events = new LinkedBlockingQueue<>();
    /**
     * The number of upgrade requests still to refuse; it starts at zero, so nothing is refused
     * unless a test sets it.
     */
    private final AtomicInteger refusals = new AtomicInteger();
    private SocketClient client;

    @Before
    public void start() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // getAndDecrement checks the value before lowering it: with refusals at 1 the
                // first request gets 503, and later ones, which see 0 or less, are upgraded.
                if (refusals.getAndDecrement() > 0) {
                    return new MockResponse().setResponseCode(503);
                }
                return new MockResponse().withWebSocketUpgrade(endpoint.newConnection());
            }
        });
        // Port 0 lets the system pick a free port, and binding to the loopback address keeps the
        // server local.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        client = new SocketClient(server.url("/faye").toString(), new ConnectionFactory(new ClientSettings()));
        // A short reconnect delay keeps retries well inside the five-second wait of next().
        client.reconnectDelayMillis = 50;
        client.addListener(new SessionListener() {
            @Override
            public void onReset() {
                events.add("reset");
            }

            @Override
            public void onConnected() {
                events.add("connected");
            }

            @Override
            public void onMessage(String channel, String data) {
                events.add(channel + " " + data);
            }
        });
    }

    @After
    public void stop() throws Exception {
        client.disconnect();
        server.shutdown();
    }

    private String next() throws InterruptedException {
        String event = events.poll(5, TimeUnit.SECONDS);
        // A timeout yields the word nothing, so a missing event fails the assertion with a
        // readable value instead of null.
        return event == null ? "nothing" : event;
    }

    private void connectAs(String user, String... channels) throws Exception {
        // Channels are subscribed before connect, so they are already in place when connected
        // arrives.
        for (String channel : channels) {
            client.subscribe(channel);
        }
        client.connect(new JSONObject().put("user", user).toString());
        assertEquals("connected", next());
    }

    @Test
    public void publishedMessageReachesTheListenerOfASubscribedChannel() throws Exception {
        connectAs("u1", "/users/u1");
        assertEquals(1, endpoint.connectedClients());

        endpoint.publish("/users/u1", new JSONObject().put("text", "hi"));
        assertEquals("/users/u1 {\"text\":\"hi\"}", next());
    }

    @Test
    public void refusedSubscriptionGetsNoMessages() throws Exception {
        // The endpoint allows only /users/u1 for user u1, so the /users/u2 subscription is
        // refused.
        connectAs("u1", "/users/u2", "/users/u1");

        endpoint.publish("/users/u2", new JSONObject().put("text", "not yours"));
        endpoint.publish("/users/u1", new JSONObject().put("text", "yours"));
        // The queue is first in, first out, so if the refused channel's message had arrived it
        // would be read here instead.
        assertEquals("/users/u1 {\"text\":\"yours\"}", next());
    }

    @Test
    public void droppedSocketReconnectsAndSubscribesAgain() throws Exception {
        connectAs("u1", "/users/u1");

        endpoint.dropConnections();
        // Dropping the socket is reported as a reset first and then as a new connection.
        assertEquals("reset", next());
        assertEquals("connected", next());
        assertEquals(1, endpoint.connectedClients());
        // A message on the same channel after reconnecting shows that the subscription was
        // restored.
        endpoint.publish("/users/u1", new JSONObject().put("text", "again"));
        assertEquals("/users/u1 {\"text\":\"again\"}", next());
    }

    @Test
    public void refusedUpgradeIsRetried() throws Exception {
        refusals.set(1);
        client.subscribe("/users/u1");
        client.connect(new JSONObject().put("user", "u1").toString());

        // A refused upgrade is reported as a reset before the retried connection succeeds.
        assertEquals("reset", next());
        assertEquals("connected", next());
    }

    @Test
    public void disconnectClosesForGood() throws Exception {
        connectAs("u1", "/users/u1");

        client.disconnect();
        assertEquals("reset", next());
        // No event within 300 ms means the client does not reconnect after an explicit disconnect.
        assertEquals(null, events.poll(300, TimeUnit.MILLISECONDS));
        assertEquals(0, endpoint.connectedClients());
    }
}
