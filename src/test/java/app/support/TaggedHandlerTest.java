/*
 * Checks three separate roles of TaggedHandler, each chosen by its constructor: a web socket
 * transport built from ClientSettings, a size-limited bitmap memory cache and an emoji helper
 * attached to an EditText. The transport tests talk to a MockWebServer whose listener posts every
 * message and close code to a shared queue. next takes from that queue with a ten-second limit, so
 * a missing event shows up as null rather than a hang. The server is shut down after each test.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import a1.b_2;
import app.support2.TextViewHelper;
import httpclient.ClientSettings;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class TaggedHandlerTest {
    private final MockWebServer server = new MockWebServer();
    private final BlockingQueue<String> received = new LinkedBlockingQueue<>();

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /** A web socket transport (kind 3) to a server that records what reaches it. */
    private TaggedHandler open(MockResponse response) {
        // Each call queues a new upgrade response, so every transport opened in one test gets its
        // own server socket.
        server.enqueue(response.withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                received.add("message " + text);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                received.add("closing " + code);
                // The server answers a close with 1000 so that the close handshake can finish.
                webSocket.close(1000, null);
            }
        }));
        TaggedHandler transport = new TaggedHandler(new ClientSettings());
        // The empty SocketListener leaves the test to observe only what the server records.
        transport.connect(server.url("/faye").toString(), new x6.SocketListener() {
        });
        return transport;
    }

    private String next() throws InterruptedException {
        return received.poll(10, TimeUnit.SECONDS);
    }

    @Test
    public void webSocketClosesWith1001PastTheQueueLimit1000OnCloseAnd1010OnUnexpectedExtensions() throws Exception {
        TaggedHandler transport = open(new MockResponse());
        transport.sendText("hi");
        // 16 * 1024 * 1024 + 1 is 16,777,217 chars, one past 16 MiB. hi was queued first, so it
        // arrives before the close with 1001.
        transport.sendText("x".repeat(16 * 1024 * 1024 + 1));
        assertEquals("message hi", next());
        assertEquals("closing 1001", next());

        transport = open(new MockResponse());
        transport.close();
        assertEquals("closing 1000", next());
        // After close, the transport's secondary field is null.
        assertNull(transport.secondary);

        // The server answers with deflate parameters the client will not use, so the connection is
        // closed with 1010 before any message is sent.
        open(new MockResponse().setHeader("Sec-WebSocket-Extensions", "permessage-deflate; client_max_window_bits=8"));
        assertEquals("closing 1010", next());
    }

    @Test
    public void strongMemoryCacheKeepsRecentBitmapsAndHandsTheRestToTheWeakCache() {
        List<String> weak = new ArrayList<>();
        Bitmap small = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        // A 10 × 10 ARGB_8888 bitmap takes 400 bytes, so the limit is 800 bytes, room for two. The
        // callback records the key of every bitmap the cache gives up.
        TaggedHandler cache = new TaggedHandler(2 * small.getAllocationByteCount(), (key, bitmap, extras, size) -> weak.add(key.key.getKey()));
        cache.putBitmap(key("a"), small, Collections.emptyMap());
        cache.putBitmap(key("b"), small, Collections.emptyMap());
        // Looking up a makes it the more recently used entry, which leaves b as the oldest.
        assertSame(small, cache.lookup(key("a")).a);

        cache.putBitmap(key("c"), small, Collections.emptyMap());
        // Adding c pushes out b. The 20 × 20 bitmap needs 1600 bytes, twice the whole limit, so it
        // goes straight to the callback and the lookup below finds nothing.
        cache.putBitmap(key("big"), Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888), Collections.emptyMap());
        assertEquals(List.of("b", "big"), weak);
        assertNull(cache.lookup(key("big")));

        // Level 15 gives up only a, the older of the two remaining entries, and level 40 then
        // gives up c as well.
        cache.trimMemory(15);
        assertEquals(List.of("b", "big", "a"), weak);
        cache.trimMemory(40);
        assertEquals(List.of("b", "big", "a", "c"), weak);
        assertNull(cache.lookup(key("c")));
    }

    private static b_2 key(String name) {
        return new b_2(name, Collections.emptyMap());
    }

    /** The emoji helpers as appcompat builds them, with EmojiCompat not set up: text passes through as it is. */
    @Test
    public void emojiHelpersPassTextThroughWhileEmojiCompatIsNotSetUp() {
        Context context = RuntimeEnvironment.getApplication();
        EditText editText = new EditText(context);
        // The handler is created only for its effect on editText, and the object itself is not
        // kept.
        new TaggedHandler(editText);
        editText.append("k");
        // The escape is one surrogate pair, and both chars must come back unchanged after k.
        editText.append("\uD83D\uDE00");
        assertEquals("k\uD83D\uDE00", editText.getText().toString());

        TextView textView = new TextView(context);
        TextViewHelper helper = new TextViewHelper(textView);
        // The helper wraps the view's existing filters and they are installed before the text is
        // set, so the text below passes through them.
        textView.setFilters(helper.getFilters(textView.getFilters()));
        helper.setAllCaps(true);
        helper.setEmojiCompatEnabled(true);
        textView.setText("Hi \uD83D\uDE00");
        // getText keeps the original case despite setAllCaps(true), because all-caps is applied
        // when the text is displayed, not to the stored text.
        assertEquals("Hi \uD83D\uDE00", textView.getText().toString());
    }
}
