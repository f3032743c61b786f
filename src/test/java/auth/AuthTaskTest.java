/*
 * Drives AuthTask in two roles. On the main looper it handles a recoverable sign-in exception by
 * starting the recovery activity or failing through the callback. On a worker thread it fetches a
 * public key over HTTP and signals a condition. The recovery tests share one callback that
 * collects errors and one recovery intent, and read the outcome from the delegate's pending
 * operation and the activity's started intents.
 */
package auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.auth.UserRecoverableAuthException;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.internal.Ref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import result.ResultCallback;

@RunWith(RobolectricTestRunner.class)
public class AuthTaskTest {
    private final List<Throwable> errors = new ArrayList<>();
    private final ResultCallback callback = new ResultCallback() {
        @Override
        public void success(Object result) {
        }

        @Override
        public void error(Throwable error) {
            errors.add(error);
        }
    };
    private final Intent recovery = new Intent("com.google.android.gms.auth.RECOVER").putExtra("account", "a@example.com");

    /**
     * Posts to the main looper and then idles it, so the task has run on the main thread before
     * the caller asserts.
     */
    private void runOnMain(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void recoverableAuthStartsTheRecoveryActivity() {
        SignInDelegate delegate = new SignInDelegate();
        delegate.activity = Robolectric.buildActivity(Activity.class).setup().get();
        UserRecoverableAuthException exception = new UserRecoverableAuthException("Need consent", recovery, 1);

        // The last argument becomes the pending operation's data, stored alongside the getTokens
        // method.
        runOnMain(new AuthTask(delegate, true, callback, exception, "a@example.com"));

        ShadowActivity.IntentForResult started = shadowOf(delegate.activity).getNextStartedActivityForResult();
        // The recovery intent goes out for a result under this fixed request code.
        assertEquals(53294, started.requestCode);
        assertEquals("com.google.android.gms.auth.RECOVER", started.intent.getAction());
        // The started intent is a different instance from the one handed to the exception.
        assertNotSame(recovery, started.intent);
        assertEquals("getTokens", delegate.pendingOperation.method);
        assertEquals("a@example.com", delegate.pendingOperation.data);
        assertTrue(errors.isEmpty());
    }

    @Test
    public void recoveryIsRefusedWithoutForegroundOrWhileBusy() {
        UserRecoverableAuthException exception = new UserRecoverableAuthException("Need consent", recovery, 1);
        SignInDelegate background = new SignInDelegate();
        // No activity is set, and the refusal below reports that the app is not in the foreground.
        runOnMain(new AuthTask(background, true, callback, exception, null));
        assertNull(background.pendingOperation);

        SignInDelegate busy = new SignInDelegate();
        busy.activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A pending signIn operation makes the delegate busy, so recovery is refused whichever
        // flag is passed.
        busy.setPendingOperation("signIn", null, null, null, callback, null);
        runOnMain(new AuthTask(busy, true, callback, exception, null));
        runOnMain(new AuthTask(busy, false, callback, exception, null));

        assertEquals(3, errors.size());
        for (Throwable error : errors) {
            assertEquals("user_recoverable_auth", ((AuthError) error).code);
        }
        // Only the foreground failure prefixes a reason; the busy failures carry the exception's
        // own message.
        assertEquals("Cannot recover auth because app is not in foreground. Need consent", errors.get(0).getMessage());
        assertEquals("Need consent", errors.get(1).getMessage());
        assertNull(shadowOf(busy.activity).getNextStartedActivityForResult());
    }

    @Test
    public void recoveryWithoutAnIntentAnswersTheErrorAndLeavesNothingPending() {
        SignInDelegate delegate = new SignInDelegate();
        delegate.activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The exception carries a null intent, so nothing can be started: it is answered as an
        // error and nothing is left pending.
        runOnMain(new AuthTask(delegate, true, callback, new UserRecoverableAuthException("Need consent", null, 3), null));

        assertNull(delegate.pendingOperation);
        assertEquals("Need consent", errors.get(0).getMessage());
        assertNull(shadowOf(delegate.activity).getNextStartedActivityForResult());
    }

    private static String fetchKey(HttpServer server, String kid) throws Exception {
        URL url = new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/keys");
        Ref.ObjectRef<String> key = new Ref.ObjectRef<>();
        ReentrantLock lock = new ReentrantLock();
        Condition condition = lock.newCondition();
        // The lock is taken before the thread starts and await releases it, so a signal that
        // arrives early is not lost.
        lock.lock();
        try {
            new Thread(new AuthTask(url, key, kid, lock, condition)).start();
            // await returns false after ten seconds without a signal, which fails the test instead
            // of hanging it.
            assertTrue("the fetch signals when done", condition.await(10, TimeUnit.SECONDS));
        } finally {
            lock.unlock();
        }
        // The worker leaves its result in the shared reference, which stays null when nothing was
        // stored.
        return key.element;
    }

    @Test
    public void publicKeyIsReadFromTheKeysEndpoint() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A one-element array lets the handler read a status that the test changes later.
        int[] status = {200};
        server.createContext("/keys", exchange -> {
            byte[] body = "{\"kid-1\":\"-----BEGIN PUBLIC KEY-----\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status[0], body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            assertEquals("-----BEGIN PUBLIC KEY-----", fetchKey(server, "kid-1"));
            // A kid missing from the body gives an empty string, while the 404 below gives null.
            assertEquals("", fetchKey(server, "kid-2"));
            status[0] = 404;
            assertNull(fetchKey(server, "kid-1"));
        } finally {
            server.stop(0);
        }
    }
}
