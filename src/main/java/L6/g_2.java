/*
 * A client web socket whose queues and flags are guarded by this object's monitor. connect sends
 * an HTTP/1.1 upgrade carrying a random key, and a validates the answer. d builds the frame writer
 * on a one-thread executor and then the reader. e then loops on the caller's thread, and each
 * frame comes back through the onRead callbacks. send and close only queue work under the lock and
 * call h, whose writer task drains pongs first, then messages and closes, doing its I/O outside
 * the lock. d must run before e, and anything queued before d is flushed by d.
 */
package L6;

import java.io.Closeable;
import java.io.IOException;
import java.net.ProtocolException;
import java.util.ArrayDeque;
import java.util.Random;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.internal.Util;
import okhttp3.internal.connection.RealCall;
import okhttp3.internal.ws.RealWebSocket;
import okhttp3.internal.ws.WebSocketExtensions;
import okhttp3.internal.ws.WebSocketProtocol;
import okhttp3.internal.ws.WebSocketReader;
import okhttp3.internal.ws.WebSocketWriter;
import okio.ByteString;

/**
 * okhttp's RealWebSocket under its R8 name: the client side of a web socket, over okhttp's frame
 * reader and writer. a is the listener, d the extensions the server agreed to, o the queue of
 * messages and closes waiting for the writer, p the bytes of the queued messages, q set once a
 * close is queued, t set once the socket failed. a(response, exchange) checks the upgrade, b
 * closes, c fails the socket, d(name, streams) starts the reader and writer, e reads frames until
 * the close, h runs the writer.
 */
public final class g_2 implements okhttp3.WebSocket, WebSocketReader.FrameCallback {
    /** How long a close may wait for the server's close before the connection is cancelled. */
    private static final long CANCEL_AFTER_CLOSE_MILLIS = 60_000L;

    public final x6.SocketListener a;
    /**
     * Read only by d. When it is null, default WebSocketExtensions are used.
     */
    public h_2 d;
    /**
     * Holds d_2 messages and Close entries in FIFO order. The writer polls it only when no pong is
     * waiting.
     */
    public final ArrayDeque<Object> o = new ArrayDeque<>();
    /**
     * Sum of queued message sizes. send adds to it, the writer subtracts after each write, and
     * closes add nothing. E.g. sending 10 and then 5 bytes gives 15, which drops to 5 once the
     * first is written.
     */
    public long p;
    /**
     * Never cleared; once it is true, send and close return false.
     */
    public boolean q;
    /**
     * Set only by c; once it is true, the writer writes nothing more and pings are ignored.
     */
    public boolean t;

    private final Request request;
    private final String key;
    /**
     * Supplies the handshake key and, through the writer, the frame masks.
     */
    private final Random random = new Random();
    private okhttp3.Call call;
    private long minimumDeflateSize;
    /**
     * The single daemon thread for writing and for the delayed cancel. It is null until d runs, so
     * h does nothing before then.
     */
    private ScheduledThreadPoolExecutor tasks;
    /**
     * Set to null by whichever path closes it first, so the streams are closed only once.
     */
    private RealWebSocket.Streams streams;
    private WebSocketReader reader;
    private WebSocketWriter writer;
    /**
     * Ping payloads still owed a pong. They are written ahead of any queued message or close.
     */
    private final ArrayDeque<ByteString> pongs = new ArrayDeque<>();
    /**
     * -1 until the server's close frame is read, and e keeps looping while it stays -1.
     */
    private int receivedCloseCode = -1;
    private String receivedCloseReason;

    /** A queued close: the code, the reason's bytes and the wait before the cancel. */
    private static final class Close {
        final int code;
        final ByteString reason;

        Close(int code, ByteString reason) {
            this.code = code;
            this.reason = reason;
        }
    }

    public g_2(Request request, x6.SocketListener listener) {
        this.request = request;
        this.a = listener;
        byte[] nonce = new byte[16];
        random.nextBytes(nonce);
        // 16 random bytes in base64 make a 24-character key. a later checks the server's accept
        // header against this key.
        this.key = ByteString.of(nonce).base64();
    }

    /** Sends the upgrade request on client; TaggedHandler's web socket role takes the answer. */
    public void connect(OkHttpClient client) {
        // The upgrade must go over HTTP/1.1, so the derived client allows only that protocol and
        // uses no event listener.
        OkHttpClient webSocketClient = client.newBuilder()
                .eventListener(okhttp3.EventListener.NONE)
                .protocols(java.util.Collections.singletonList(Protocol.HTTP_1_1))
                .build();
        Request upgrade = request.newBuilder()
                .header("Upgrade", "websocket")
                .header("Connection", "Upgrade")
                .header("Sec-WebSocket-Key", key)
                .header("Sec-WebSocket-Version", "13")
                .header("Sec-WebSocket-Extensions", "permessage-deflate")
                .build();
        // The third argument marks the call as a web socket call.
        call = new RealCall(webSocketClient, upgrade, true);
        // The writer sends messages smaller than this uncompressed.
        minimumDeflateSize = webSocketClient.minWebSocketMessageToCompress();
        // enqueue returns at once, and the answer arrives on another thread.
        call.enqueue(new app.support.TaggedHandler(4, this, new m1.B0_2(upgrade)));
    }

    /** checkUpgradeSuccess: a 101 answer that upgrades to a web socket and accepts the key. */
    public void a(x6.E_2 response, B6.e_2 exchange) throws IOException {
        okhttp3.Response answer = response.response;
        // The checks run in this order: status, Connection, Upgrade, accept key, exchange. The
        // first mismatch throws ProtocolException naming the value actually received.
        if (answer.code() != 101) {
            throw new ProtocolException("Expected HTTP 101 response but was '" + answer.code() + " " + answer.message() + "'");
        }
        String connection = answer.header("Connection");
        // A missing header reads as null, which equalsIgnoreCase rejects, so it fails just like a
        // wrong value.
        if (!"Upgrade".equalsIgnoreCase(connection)) {
            throw new ProtocolException("Expected 'Connection' header value 'Upgrade' but was '" + connection + "'");
        }
        String upgrade = answer.header("Upgrade");
        if (!"websocket".equalsIgnoreCase(upgrade)) {
            throw new ProtocolException("Expected 'Upgrade' header value 'websocket' but was '" + upgrade + "'");
        }
        String accept = answer.header("Sec-WebSocket-Accept");
        String expected = WebSocketProtocol.INSTANCE.acceptHeader(key);
        // The accept value is derived from key and must match exactly, with case counting.
        if (!expected.equals(accept)) {
            throw new ProtocolException("Expected 'Sec-WebSocket-Accept' header value '" + expected + "' but was '" + accept + "'");
        }
        if (exchange == null) {
            throw new ProtocolException("Web Socket exchange missing: bad interceptor?");
        }
    }

    /** initReaderAndWriter: the writer runs on a thread of its own, the reader on the caller's. */
    public void d(String name, B6.m_2 socketStreams) {
        WebSocketExtensions extensions = d == null ? new WebSocketExtensions() : d.extensions;
        synchronized (this) {
            streams = socketStreams.streams;
            // true as the first argument makes the writer act as a client. The writer asks
            // noContextTakeover(true) and the reader asks noContextTakeover(false).
            writer = new WebSocketWriter(true, streams.getSink(), random, extensions.perMessageDeflate,
                    extensions.noContextTakeover(true), minimumDeflateSize);
            // One daemon thread named name, and h queues writer tasks on it in order.
            tasks = new ScheduledThreadPoolExecutor(1, Util.threadFactory(name, true));
            // Delayed tasks, such as the cancel scheduled after a close, are dropped once the
            // executor shuts down.
            tasks.setExecuteExistingDelayedTasksAfterShutdownPolicy(false);
            // Messages that send queued before d ran are flushed now.
            if (!o.isEmpty()) {
                h();
            }
        }
        // Built outside the lock after the writer. e reads it, so e must wait until d has run.
        reader = new WebSocketReader(true, streams.getSource(), this, extensions.perMessageDeflate,
                extensions.noContextTakeover(false));
    }

    /** loopReader: frames are read and handed on until the server's close arrives. */
    public void e() throws IOException {
        // Each processNextFrame reads one frame and calls the matching onRead method. onReadClose
        // sets the code that ends the loop, and an IOException goes to the caller.
        while (receivedCloseCode == -1) {
            reader.processNextFrame();
        }
    }

    /** runWriter: once the writer exists, it sends what is queued. */
    public synchronized void h() {
        // Before d, or after shutdown, nothing is submitted. Each call adds a task that writes
        // until the queues are empty, so a later task finds them empty and ends at once.
        if (tasks != null && !tasks.isShutdown()) {
            tasks.execute(() -> {
                try {
                    while (writeOneFrame()) {
                    }
                } catch (IOException e) {
                    // A write failure fails the whole socket.
                    c(e);
                }
            });
        }
    }

    /** close: queues a close with code (validated as RFC 6455 allows) and a reason of 123 bytes at most. */
    @Override
    public synchronized boolean close(int code, String reason) {
        // The code is checked before the state, so a bad code throws even on a closing socket.
        String invalid = WebSocketProtocol.INSTANCE.closeCodeExceptionMessage(code);
        if (invalid != null) {
            throw new IllegalArgumentException(invalid);
        }
        ByteString reasonBytes = reason == null ? null : ByteString.encodeUtf8(reason);
        // The limit counts UTF-8 bytes, not characters: a control frame carries at most 125
        // payload bytes, and 2 of them hold the code. E.g. 62 two-byte characters make 124 bytes
        // and are rejected.
        if (reasonBytes != null && reasonBytes.size() > 123) {
            throw new IllegalArgumentException("reason.size() > 123: " + reason);
        }
        // Only the first close is queued. Later closes, and any after a failure, return false.
        if (t || q) {
            return false;
        }
        q = true;
        // Queued behind any messages already in o, so those are sent before the close.
        o.add(new Close(code, reasonBytes));
        h();
        return true;
    }

    public boolean b(int code, String reason) {
        return close(code, reason);
    }

    /** failWebSocket: the listener hears of the failure once, and the streams are closed. */
    public void c(Exception e) {
        Closeable toClose;
        synchronized (this) {
            // Only the first failure gets past this check, so the listener hears at most one
            // onFailure.
            if (t) {
                return;
            }
            t = true;
            toClose = streams;
            streams = null;
            if (tasks != null) {
                // A writer task that is already running finishes, and writeOneFrame then sees t
                // and stops.
                tasks.shutdown();
            }
        }
        try {
            // The response argument is always null here.
            a.onFailure(this, e, null);
        } finally {
            // This runs in finally, so the streams close even if the listener throws.
            if (toClose != null) {
                Util.closeQuietly(toClose);
            }
        }
    }

    /** Writes the next pong, message or close; false when there is nothing to write. */
    private boolean writeOneFrame() throws IOException {
        WebSocketWriter frameWriter;
        ByteString pong;
        Object messageOrClose = null;
        Closeable toClose = null;
        int closeCode = -1;
        String closeReason = null;
        // The next frame is chosen under the lock but written after the lock is released, so send,
        // close and ping handling never wait on I/O.
        synchronized (this) {
            if (t) {
                return false;
            }
            frameWriter = writer;
            pong = pongs.poll();
            if (pong == null) {
                messageOrClose = o.poll();
                // Sending our close ends the exchange only if the server's close has already come.
                if (messageOrClose instanceof Close) {
                    closeCode = receivedCloseCode;
                    closeReason = receivedCloseReason;
                    if (closeCode != -1) {
                        // Both closes are now done. The streams are taken for closing after the
                        // write, and the shutdown also drops any delayed cancel.
                        toClose = streams;
                        streams = null;
                        tasks.shutdown();
                    } else {
                        // The server has not answered yet, so if it never does, cancel ends the
                        // call after 60 seconds.
                        tasks.schedule(this::cancel, CANCEL_AFTER_CLOSE_MILLIS, TimeUnit.MILLISECONDS);
                    }
                } else if (messageOrClose == null) {
                    return false;
                }
            }
        }
        try {
            if (pong != null) {
                frameWriter.writePong(pong);
            } else if (messageOrClose instanceof d_2) {
                d_2 message = (d_2) messageOrClose;
                frameWriter.writeMessageFrame(message.a, message.b);
                synchronized (this) {
                    // Reduced only after the write succeeds, so queueSize still counts a message
                    // that is being written.
                    p -= message.b.size();
                }
            } else {
                Close close = (Close) messageOrClose;
                frameWriter.writeClose(close.code, close.reason);
                // onClosed is called only when this write completed the close exchange, and it
                // gets the server's code and reason.
                if (toClose != null) {
                    a.onClosed(this, closeCode, closeReason);
                }
            }
            return true;
        } finally {
            // Streams taken above are closed even if the write throws.
            if (toClose != null) {
                Util.closeQuietly(toClose);
            }
        }
    }

    @Override
    public void onReadMessage(String text) {
        // Runs on the reader's thread, the one that called e.
        a.onMessage(this, text);
    }

    @Override
    public void onReadMessage(ByteString bytes) {
        a.onMessage(this, bytes);
    }

    @Override
    public synchronized void onReadPing(ByteString payload) {
        // A ping is ignored after a failure, or once our close is queued and o has been emptied.
        // Otherwise its pong goes ahead of queued messages.
        if (!t && !(q && o.isEmpty())) {
            pongs.add(payload);
            h();
        }
    }

    @Override
    public void onReadPong(ByteString payload) {
    }

    /** The server's close: the listener hears onClosing, then onClosed once our close went out too. */
    @Override
    public void onReadClose(int code, String reason) {
        Closeable toClose = null;
        synchronized (this) {
            // Setting the code ends e's loop after this frame.
            receivedCloseCode = code;
            receivedCloseReason = reason;
            // Our close is queued and already taken from o, so this close completes the exchange
            // here. Otherwise writeOneFrame calls onClosed when our close is written.
            if (q && o.isEmpty()) {
                toClose = streams;
                streams = null;
                tasks.shutdown();
            }
        }
        try {
            // onClosing always comes first, and onClosed follows only once both closes are done.
            a.onClosing(this, code, reason);
            if (toClose != null) {
                a.onClosed(this, code, reason);
            }
        } finally {
            if (toClose != null) {
                Util.closeQuietly(toClose);
            }
        }
    }

    @Override
    public Request request() {
        return request;
    }

    @Override
    public synchronized long queueSize() {
        return p;
    }

    @Override
    public boolean send(String text) {
        // Text goes out as UTF-8 with opcode 1, and bytes go out with opcode 2.
        return send(ByteString.encodeUtf8(text), 1);
    }

    @Override
    public boolean send(ByteString bytes) {
        return send(bytes, 2);
    }

    /** Queues a message unless the socket failed, is closing, or would hold more than 16 MiB. */
    private synchronized boolean send(ByteString data, int opcode) {
        // A failed or closing socket refuses new messages.
        if (t || q) {
            return false;
        }
        // E.g. with 16,777,000 bytes queued, a 300-byte message would make 16,777,300, above
        // 16,777,216. The socket then starts closing with code 1001 and refuses the message, and q
        // refuses every later send.
        if (p + data.size() > 16L * 1024 * 1024) {
            close(1001, null);
            return false;
        }
        p += data.size();
        // The writer reads the opcode and bytes from this d_2 and subtracts its size from p.
        o.add(new d_2(opcode, new N6.m_2(data.toByteArray())));
        h();
        return true;
    }

    @Override
    public void cancel() {
        // Cancels the upgrade call. The writer schedules this 60 seconds after sending a close.
        call.cancel();
    }
}
