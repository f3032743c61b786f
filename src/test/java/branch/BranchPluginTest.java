/*
 * Tests the Branch plugin's bridge to Dart. Event sinks encode success and error envelopes onto a
 * message channel, and a poster moves results to the main looper. Response handlers map
 * attributed-touch data and failures into maps, and further tasks delete the database or reset
 * identity. Delivery is queued on the main looper, so tests first check that nothing arrived, then
 * idle the looper and check the order. The CoreClient singleton is cleared before each test, so
 * every case starts from a fresh SDK state.
 */
package branch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import app.core.CoreClient;
import app.share.ShareDialogHandler;

import channel.EnvelopeCodec;
import channel.MessageTransport;

import database.Database;
import database.DatabaseManager;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import json.JsonData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import plugin.MethodResultSink;
import plugin.ObjectHolder;

import sdk.BranchInstance;

@RunWith(RobolectricTestRunner.class)
public class BranchPluginTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** What the Dart side receives: each call as [method, args...] on the main thread or not. */
    private final List<List<Object>> calls = new ArrayList<>();
    /**
     * Each success also records whether it ran on the main looper, which the delivery tests read
     * as the third item.
     */
    private final MethodResultSink dart = new MethodResultSink() {
        @Override
        public void success(Object result) {
            calls.add(Arrays.asList("success", result, Looper.myLooper() == Looper.getMainLooper()));
        }

        @Override
        public void error(Object details, String code, String message) {
            calls.add(Arrays.asList("error", code, message, details));
        }

        @Override
        public void notImplemented() {
            calls.add(Arrays.asList("notImplemented"));
        }
    };

    @Before
    public void resetBranch() throws Exception {
        // Clearing the static instance by reflection keeps state from one test out of the next.
        Field instance = CoreClient.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private static void idleMain() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Decodes an envelope as Dart does: [0, value] or [1, code, message, details]. */
    private static List<Object> envelope(ByteBuffer message) {
        message.order(ByteOrder.LITTLE_ENDIAN);
        List<Object> decoded = new ArrayList<>();
        // The tag byte is read raw; everything after it goes through StandardMessageCodec until
        // the buffer is drained.
        decoded.add((int) message.get());
        while (message.hasRemaining()) {
            decoded.add(io.flutter.plugin.common.StandardMessageCodec.INSTANCE.readValue(message));
        }
        return decoded;
    }

    @Test
    public void eventsReachDartOnTheEventChannel() {
        MessageTransport messenger = new MessageTransport();
        List<List<Object>> received = new ArrayList<>();
        messenger.setMessageHandler("flutter_branch_sdk/event", (message, reply) -> received.add(envelope(message)));
        // The channel holder ties the transport, the event channel name and the envelope codec
        // together.
        ObjectHolder channel = new ObjectHolder(messenger, "flutter_branch_sdk/event", EnvelopeCodec.INSTANCE);
        // The middle slot holds the current sink; a sink sends only while it is the one stored
        // there, as the next test shows.
        ObjectHolder handler = new ObjectHolder(null, new AtomicReference<>(), channel);
        ChannelSender sink = new ChannelSender(handler);
        ((AtomicReference) handler.second).set(sink);
        // This sink wraps the first one and posts each send to the main looper instead of sending
        // directly.
        ChannelSender onMain = new ChannelSender(sink);

        HashMap<String, Object> event = new HashMap<>();
        event.put("+clicked_branch_link", true);
        onMain.sendEventMap(event);
        onMain.sendEvent("-1", "init failed");
        // Nothing is sent before the main looper runs.
        assertTrue(received.isEmpty());
        idleMain();

        // A map event becomes a success envelope; the error event carries its code and message
        // with null details.
        assertEquals(Arrays.asList(0, event), received.get(0));
        assertEquals(Arrays.asList(1, "-1", "init failed", null), received.get(1));
    }

    @Test
    public void replacedOrEndedSinksSendNothing() {
        MessageTransport messenger = new MessageTransport();
        List<ByteBuffer> received = new ArrayList<>();
        messenger.setMessageHandler("events", (message, reply) -> received.add(message));
        ObjectHolder channel = new ObjectHolder(messenger, "events", EnvelopeCodec.INSTANCE);
        ObjectHolder handler = new ObjectHolder(null, new AtomicReference<>(), channel);
        ChannelSender old = new ChannelSender(handler);
        ChannelSender current = new ChannelSender(handler);
        ((AtomicReference) handler.second).set(current);

        // old is not the stored sink, so its send is dropped.
        old.sendEventMap(new HashMap());
        ((AtomicBoolean) current.branch).set(true);
        // With the sink's flag set to true, even the current sink sends nothing.
        current.sendEvent("code", "message");

        assertTrue(received.isEmpty());
    }

    @Test
    public void resultsAreDeliveredOnTheMainThread() throws Exception {
        MainThreadPoster forResults = new MainThreadPoster(dart, 1);
        MainThreadPoster forErrors = new MainThreadPoster(dart, 0);
        // Every call is made off the main thread, and none reaches the sink until the main looper
        // is idled.
        Thread worker = new Thread(() -> {
            forResults.postResult("https://example.app.link/abc");
            forErrors.postResult(42);
            forResults.postError("details", "400", "bad");
            forErrors.postError(null, "500", "down");
            forResults.postFinish();
            forErrors.postFinish();
        });
        worker.start();
        worker.join();
        assertTrue(calls.isEmpty());

        idleMain();

        // Results keep their posting order and all report running on the main thread, whether the
        // poster was built with 1 or 0.
        assertEquals(Arrays.asList("success", "https://example.app.link/abc", true), calls.get(0));
        assertEquals(Arrays.asList("success", 42, true), calls.get(1));
        assertEquals(Arrays.asList("error", "400", "bad", "details"), calls.get(2));
        assertEquals(Arrays.asList("error", "500", "down", null), calls.get(3));
        // postFinish answers notImplemented from both posters.
        assertEquals(Arrays.asList("notImplemented"), calls.get(4));
        assertEquals(Arrays.asList("notImplemented"), calls.get(5));
    }

    @Test
    public void aFailingErrorDeliveryIsSwallowed() {
        MainThreadPoster poster = new MainThreadPoster(new MethodResultSink() {
            @Override
            public void success(Object result) {
            }

            @Override
            public void error(Object details, String code, String message) {
                throw new IllegalStateException("Reply already submitted");
            }

            @Override
            public void notImplemented() {
            }
        }, 0);
        poster.postError(null, "500", "down");
        // Idling would rethrow if the poster let the sink's exception escape, so finishing without
        // one is the assertion.
        idleMain();
    }

    @Test
    public void lastAttributedTouchIsMappedForDart() throws Exception {
        HashMap<String, Object> result = new HashMap<>();
        JsonData data = new JsonData();
        // JsonData.put takes the value first and the key second, so this stores campaign mapped to
        // summer.
        data.put("summer", "campaign");
        data.put(new org.json.JSONArray(Arrays.asList(1, 2)), "touches");
        // The handler fills the given map and posts it as the success result.
        new LatdResponseHandler(new PluginHost(context), result, new MainThreadPoster(dart, 1), 0).onResult(data, null);
        idleMain();

        // The payload lands under data and then latd, with the JSON array turned into a plain
        // list.
        Map<String, Object> latd = (Map<String, Object>) ((Map<String, Object>) result.get("data")).get("latd");
        assertEquals(Boolean.TRUE, result.get("success"));
        assertEquals("summer", latd.get("campaign"));
        assertEquals(Arrays.asList(1, 2), latd.get("touches"));
        // Dart receives the very map instance the handler filled.
        assertSame(result, calls.get(0).get(1));
    }

    @Test
    public void failuresAreMappedWithTextCodes() {
        HashMap<String, Object> latd = new HashMap<>();
        // An HTTP 404 with an empty body, which is wrapped as the handler's error response below.
        retrofit2.Response<Object> notFound = retrofit2.Response.error(404,
                okhttp3.ResponseBody.create(null, ""));
        new LatdResponseHandler(new PluginHost(context), latd, new MainThreadPoster(dart, 1), 1)
                .onResult(null, new http.HttpResponse(notFound));
        HashMap<String, Object> failure = new HashMap<>();
        new FailureReporter(failure, new MainThreadPoster(dart, 0)).onError(new IllegalStateException());
        idleMain();

        assertEquals(Boolean.FALSE, latd.get("success"));
        // The status code is passed as text.
        assertEquals("404", latd.get("errorCode"));
        assertEquals(Boolean.FALSE, failure.get("success"));
        // An exception with no message maps to code -1 and an errorMessage key that is present but
        // null.
        assertEquals("-1", failure.get("errorCode"));
        assertTrue(failure.containsKey("errorMessage"));
        assertNull(failure.get("errorMessage"));
    }

    @Test
    public void databaseIsClosedAndDeleted() {
        File file = context.getDatabasePath("branch_test.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase sqlite = SQLiteDatabase.openOrCreateDatabase(file, null);
        // The task runs on the test thread, which is the main looper thread, so the success reply
        // reports true.
        new DatabaseTask(new DatabaseManager(), new Database(sqlite), file.getPath(), dart).run();

        assertFalse(sqlite.isOpen());
        assertFalse(file.exists());
        assertEquals(Arrays.asList("success", null, true), calls.get(0));

        SQLiteDatabase.openOrCreateDatabase(file, null).close();
        // With no open database the task still deletes the file.
        new DatabaseTask(new DatabaseManager(), null, file.getPath(), dart).run();
        assertFalse(file.exists());
    }

    @Test
    public void logoutResetsIdentityCreditsLinksAndQueue() {
        // Seeding identity, credit buckets, a cached link and a queued request gives each part of
        // the reset something to clear.
        BranchInstance branch = BranchInstance.getAutoInstance(context);
        branch.prefHelper.setString("bnc_identity", "user-7");
        branch.prefHelper.setBuckets(new ArrayList<>(Arrays.asList("default", "bonus")));
        branch.prefHelper.setInteger(30, "bnc_total_base_bonus");
        branch.prefHelper.setInteger(12, "bnc_balance_base_default");
        branch.linkCache.put("link-data", "https://example.app.link/x");
        branch.requestQueue.enqueue(new ShareDialogHandler(context, 7));

        // After the reset the identity holds the bnc_no_value marker instead of being removed, and
        // the credit counters read 0.
        new StartupTask(0).run();

        SharedPreferences preferences = context.getSharedPreferences("branch_referral_shared_pref", 0);
        assertEquals("bnc_no_value", preferences.getString("bnc_identity", null));
        assertEquals(0, preferences.getInt("bnc_total_base_bonus", -1));
        assertEquals(0, preferences.getInt("bnc_balance_base_default", -1));
        assertTrue(branch.prefHelper.getBuckets().isEmpty());
        assertTrue(branch.linkCache.isEmpty());
        assertTrue(branch.requestQueue.requests.isEmpty());
    }
}
