/*
 * Gathers many unrelated callback, factory and helper roles in one class; the kind set by each
 * constructor decides what primary and secondary hold and which methods apply. The roles include a
 * two-level bitmap cache, with a size-bounded strong cache in secondary and a weak cache in
 * primary. Others cover web socket setup, sending and closing, an Android keystore RSA key that
 * unwraps AES keys, install-referrer and token-refresh callbacks, and dependency providers served
 * by get(). Methods cast the two fields to the types their kind expects, so calling a method meant
 * for another kind fails with a ClassCastException or NullPointerException.
 */
package app.support;

import B6.m_2;

import O1.C_2;
import O1.y_2;

import Q6.O_2;
import Q6.P_2;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.EditText;

import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import text.delimited.n_2;
import text.delimited.o_2;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.spec.AlgorithmParameterSpec;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.security.auth.x500.X500Principal;

import l6.l0_2;

import m1.B0_2;

import p4.l_2;

import x6.E_2;
import x6.r_2;
import x6.t_2;
import x6.z_2;
import kotlin.jvm.internal.Intrinsics;
import java.time.format.DateTimeFormatter;
import kotlin.collections.CollectionsKt;
import javax.inject.Provider;
import dagger.internal.Factory;
import androidx.collection.ArrayMap;

public class TaggedHandler implements
        K0.h_2,
        x6.i_2,
        L2.h_2,
        Q6.f_2,
        j5.e_2,
        a1.h_2,
        Factory,
        L2.f_2,
        InstallReferrerStateListener {
    // Selects which of the merged variants this instance represents.
    public final int kind;
    /**
     * What primary and secondary hold depends on kind; see the constructor that sets that kind.
     * Some constructors leave one or both null.
     */
    public Object primary;
    public Object secondary;

    public static mousecursor.CursorIdMap instance;

    public TaggedHandler(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 21. Level 40 or higher trims the strong cache with a target of -1; levels 10 to 19
     * halve it, so a cache holding 800 is trimmed to 400. Levels below 10 and from 20 to 39 leave
     * it alone.
     */
    @Override
    public void trimMemory(int level) {
        if (level >= 40) {
            ((a1.f_2) this.secondary).g(-1);
        } else if (10 <= level && level < 20) {
            w.i_2 cache = (a1.f_2) this.secondary;
            int size;
            // The size b is read under the cache's own lock so it is consistent with concurrent
            // puts; the trim itself runs after the lock is released.
            synchronized (cache) {
                size = cache.b;
            }
            cache.g(size / 2);
        }
    }

    @Override
    public a1.c_2 lookup(a1.b_2 key) {
        // Only the strong cache in secondary is consulted; a miss returns null without checking
        // the weak cache in primary.
        a1.e_2 entry = (a1.e_2) ((a1.f_2) this.secondary).b(key);
        if (entry != null) {
            return new a1.c_2(entry.a, entry.b);
        }
        return null;
    }

    /**
     * Upgrade callback for a web socket held in primary. The socket first checks the response and
     * takes streams from the exchange, then the negotiated extensions are parsed, validated, and
     * the streams started.
     */
    @Override
    public void onResponse(B6.j_2 call, E_2 response) {
        Intrinsics.checkNotNullParameter(call, "call");
        B6.e_2 exchange = response.r;
        m_2 streams;
        // On IOException the exchange is ended as failed on both sides, the socket is told of the
        // failure and the response is closed, so no streams are set up.
        try {
            ((L6.g_2) this.primary).a(response, exchange);
            streams = exchange.e();
        } catch (IOException e) {
            if (exchange != null) {
                exchange.b(true, true, null);
            }
            ((L6.g_2) this.primary).c(e);
            y6.b_2.c(response);
            return;
        }
        // Parse the permessage-deflate parameters negotiated by the server.
        r_2 headers = response.k_2;
        int headerCount = headers.size();
        boolean perMessageDeflate = false;
        boolean clientNoContextTakeover = false;
        boolean serverNoContextTakeover = false;
        Integer clientMaxWindowBits = null;
        Integer serverMaxWindowBits = null;
        boolean unexpectedValues = false;
        int next;
        // Every Sec-WebSocket-Extensions header is scanned. Each comma-separated extension is
        // split on ';', and a flag is set by any of these: an extension other than
        // permessage-deflate, a repeated permessage-deflate, a repeated parameter, a
        // no-context-takeover flag carrying a value, an unknown parameter name, or a window-bits
        // value that is missing or yields no integer.
        for (int index = 0; index < headerCount; index = next) {
            next = index + 1;
            if (o_2.k0(headers.j(index), "Sec-WebSocket-Extensions")) {
                String value = headers.l(index);
                int pos = 0;
                while (pos < value.length()) {
                    // For "permessage-deflate; server_max_window_bits=10", extensionEnd is the end
                    // of the string and the token ends at the first ';'. The inner loop then reads
                    // one parameter named server_max_window_bits with value 10.
                    int extensionEnd = y6.b_2.g(value, ',', pos, 0, 4);
                    int extensionTokenEnd = y6.b_2.f(value, ';', pos, extensionEnd);
                    String extensionToken = y6.b_2.y(value, pos, extensionTokenEnd);
                    pos = extensionTokenEnd + 1;
                    if (extensionToken.equalsIgnoreCase("permessage-deflate")) {
                        if (perMessageDeflate) {
                            unexpectedValues = true;
                        }
                        while (pos < extensionEnd) {
                            int parameterEnd = y6.b_2.f(value, ';', pos, extensionEnd);
                            int equalsIndex = y6.b_2.f(value, '=', pos, parameterEnd);
                            String parameterName = y6.b_2.y(value, pos, equalsIndex);
                            String parameterValue;
                            if (equalsIndex < parameterEnd) {
                                equalsIndex++;
                                parameterValue = y6.b_2.y(value, equalsIndex, parameterEnd);
                                // A value wrapped in double quotes is unquoted before parsing; a
                                // single quote character is too short to be stripped.
                                if (parameterValue.length() >= 2 && o_2.o0(parameterValue, "\"", false)
                                        && o_2.j0(parameterValue, "\"", false)) {
                                    parameterValue = parameterValue.substring(1, parameterValue.length() - 1);
                                    Intrinsics.checkNotNullExpressionValue(parameterValue, "substring(...)");
                                }
                            } else {
                                parameterValue = null;
                            }
                            pos = parameterEnd + 1;
                            if (parameterName.equalsIgnoreCase("client_max_window_bits")) {
                                if (clientMaxWindowBits != null) {
                                    unexpectedValues = true;
                                }
                                if (parameterValue == null) {
                                    clientMaxWindowBits = null;
                                } else {
                                    clientMaxWindowBits = n_2.h0(parameterValue);
                                }
                                // A parsed integer moves on to the next parameter; a missing or
                                // unparseable value falls through to the unexpected marker at the
                                // end of the loop body.
                                if (clientMaxWindowBits != null) {
                                    continue;
                                }
                            } else {
                                if (parameterName.equalsIgnoreCase("client_no_context_takeover")) {
                                    if (clientNoContextTakeover) {
                                        unexpectedValues = true;
                                    }
                                    if (parameterValue != null) {
                                        unexpectedValues = true;
                                    }
                                    clientNoContextTakeover = true;
                                    continue;
                                }
                                if (!parameterName.equalsIgnoreCase("server_max_window_bits")) {
                                    if (parameterName.equalsIgnoreCase("server_no_context_takeover")) {
                                        if (serverNoContextTakeover) {
                                            unexpectedValues = true;
                                        }
                                        if (parameterValue != null) {
                                            unexpectedValues = true;
                                        }
                                        serverNoContextTakeover = true;
                                        continue;
                                    }
                                } else {
                                    if (serverMaxWindowBits != null) {
                                        unexpectedValues = true;
                                    }
                                    if (parameterValue == null) {
                                        serverMaxWindowBits = null;
                                    } else {
                                        serverMaxWindowBits = n_2.h0(parameterValue);
                                    }
                                    if (serverMaxWindowBits != null) {
                                        continue;
                                    }
                                }
                            }
                            // Reached by an unknown parameter name or by a window-bits value that
                            // produced null.
                            unexpectedValues = true;
                        }
                        perMessageDeflate = true;
                        continue;
                    }
                    // Any extension other than permessage-deflate is unexpected.
                    unexpectedValues = true;
                }
            }
        }
        // The parsed settings are stored on the socket even when they are about to be rejected.
        L6.h_2 extensions = new L6.h_2(perMessageDeflate, clientMaxWindowBits, clientNoContextTakeover,
                serverMaxWindowBits, serverNoContextTakeover, unexpectedValues);
        ((L6.g_2) this.primary).d = extensions;
        validate: {
            // The response is accepted only when nothing unexpected was seen,
            // client_max_window_bits was absent, and server_max_window_bits is absent or within 8
            // to 15. For example, 10 passes while 7 or 16 fail.
            if (!unexpectedValues && clientMaxWindowBits == null) {
                if (serverMaxWindowBits == null) {
                    break validate;
                }
                g6.d_2 allowedBits = new g6.f_2(8, 15, 1);
                int bits = serverMaxWindowBits;
                if (8 <= bits && bits <= allowedBits.g) {
                    break validate;
                }
            }
            L6.g_2 webSocket = (L6.g_2) this.primary;
            synchronized (webSocket) {
                // Queued messages are dropped before closing with 1010, the RFC 6455 status for
                // failed extension negotiation.
                webSocket.o.clear();
                webSocket.b(1010, "unexpected Sec-WebSocket-Extensions in response header");
            }
        }
        // Any failure while starting the streams, notifying listener a or calling e() goes to the
        // socket's failure path rather than being thrown.
        try {
            String name = y6.b_2.f + " WebSocket " + ((t_2) ((B0_2) this.secondary).g).g();
            ((L6.g_2) this.primary).d(name, streams);
            L6.g_2 webSocket = (L6.g_2) this.primary;
            // Listener a is handed the socket and response before e() is called.
            webSocket.a.r(webSocket, response);
            ((L6.g_2) this.primary).e();
        } catch (Exception e) {
            ((L6.g_2) this.primary).c(e);
        }
    }

    /**
     * The callback in primary is not called here; a D5.d_2 tagged 8, carrying this handler, the
     * callback and the throwable, is queued on the executor f of secondary.
     */
    @Override
    public void onFailure(Q6.c_2 call, Throwable t) {
        ((Q6.k) this.secondary).f.execute(new D5.d_2(this, (Q6.f_2) this.primary, t, 8));
    }

    /**
     * Success is reported whenever the url is non-null or there is no error, so a non-null url
     * wins over an error, and two nulls give success with a null url. Only a null url with an
     * error gives the errorCode (as a string) and errorMessage keys.
     */
    @Override
    public void onUrlResult(String url, errors.ErrorResult error) {
        HashMap result = (HashMap) this.primary;
        if (error == null || url != null) {
            result.put("success", Boolean.TRUE);
            result.put("url", url);
        } else {
            result.put("success", Boolean.FALSE);
            result.put("errorCode", String.valueOf(error.code));
            result.put("errorMessage", error.message);
        }
        ((io.flutter.plugin.common.MethodChannel.Result) this.secondary).success(result);
    }

    @Override
    public void onFailure(B6.j_2 call, IOException exception) {
        Intrinsics.checkNotNullParameter(call, "call");
        ((L6.g_2) this.primary).c(exception);
    }

    /**
     * Kind 17: the alias is the package name plus a fixed suffix, giving each app its own keystore
     * entry.
     */
    public String getKeyAlias() {
        return ((Context) this.secondary).getPackageName() + ".FlutterSecureStoragePluginKey";
    }

    /**
     * Dependency provider: the kind picks what is built, and each call resolves its providers and
     * builds anew. Kinds other than 18, 22, 23, 24 and 25 take the default branch.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 18: {
                Context context = (Context) ((Y1.c_2) this.primary).f;
                Object factory = ((X1.e_2) this.secondary).get();
                return new X1.f_2(context, (X1.d_2) factory);
            }
            case 22: {
                P_2 retrofit = (P_2) ((Provider) this.secondary).get();
                ((T2.c_2) this.primary).getClass();
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                Object api = retrofit.b(Z6.a_2.class);
                Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(FrontendEventsApi::class.java)");
                return (Z6.a_2) api;
            }
            case 23: {
                // Kind 23 makes new T2.c_2 and T2.e_2 instances tagged 15 and 14 on every call and
                // passes the secondary provider on unresolved.
                T2.c_2 wallClock = new T2.c_2(15);
                T2.e_2 monotonicClock = new T2.e_2(14);
                d2.a_2 config = d2.a_2.f;
                Object schemaManager = ((com.google.android.material.datepicker.h_2) this.primary).get();
                return new d2.h_2(wallClock, monotonicClock, config, (d2.j_2) schemaManager,
                        (Provider) this.secondary);
            }
            case 24: {
                X6.b_2 firstDependency = (X6.b_2) ((Provider) this.primary).get();
                e7.c_2 secondDependency = (e7.c_2) ((e7.d_2) this.secondary).get();
                return new e7.b_2(firstDependency, secondDependency);
            }
            case 25: {
                Context context = (Context) ((Provider) this.secondary).get();
                ((T2.e_2) this.primary).getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                // Returns a File for a fixed subdirectory name under the cache dir; the directory
                // is not created here.
                return new File(context.getCacheDir(), "zendesk.android");
            }
            default: {
                P_2 retrofit = (P_2) ((Provider) this.secondary).get();
                ((T2.c_2) this.primary).getClass();
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                Object service = retrofit.b(f7.h_2.class);
                Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(Proactiv\u2026agingService::class.java)");
                return (f7.h_2) service;
            }
        }
    }

    /**
     * Like the failure path, this queues a D5.d_2, tagged 7 and carrying the response, on the
     * executor f of secondary.
     */
    @Override
    public void onResponse(Q6.c_2 call, O_2 response) {
        ((Q6.k) this.secondary).f.execute(new D5.d_2(this, (Q6.f_2) this.primary, response, 7));
    }

    /**
     * Requests close code 1000. The socket is dropped from secondary only when b returns true, so
     * a refused close keeps it. With no socket, F7.a_2.a is read and nothing else happens.
     */
    public void close() {
        L6.g_2 webSocket = (L6.g_2) this.secondary;
        boolean closed;
        if (webSocket != null) {
            closed = webSocket.b(1000, null);
        } else {
            int ignored = F7.a_2.a;
            closed = false;
        }
        if (closed) {
            this.secondary = null;
        }
    }

    /** Kind 3: opens the web socket to url as OkHttpClient.newWebSocket does; secondary holds it. */
    public void connect(String url, x6.SocketListener listener) {
        L6.g_2 webSocket = new L6.g_2(new okhttp3.Request.Builder().url(url).build(), listener);
        // The socket is stored before connecting so sendText and close can reach it as soon as
        // connect is called.
        this.secondary = webSocket;
        webSocket.connect((z_2) this.primary);
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        G6.d_2.f("getGooglePlayStoreReferrerDetails onInstallReferrerSetupFinished response code: " + responseCode);
        referrer.ReferrerClient client = (referrer.ReferrerClient) this.secondary;
        l0_2 result = (l6.o_2) this.primary;
        // Code 0 is InstallReferrerResponse.OK; any other code gives null. A read failure also
        // gives null, so Q is called exactly once on every path.
        if (responseCode == 0) {
            h5.a_2 referrer;
            try {
                ReferrerDetails details = client.fetchDetails();
                BaseBundle bundle = details.a;
                // Missing keys read as 0 for the timestamps and null for the referrer string, per
                // Bundle defaults.
                long installBeginSeconds = bundle.getLong("install_begin_timestamp_seconds");
                String installReferrer = bundle.getString("install_referrer");
                long referrerClickSeconds = bundle.getLong("referrer_click_timestamp_seconds");
                referrer = new h5.a_2(installBeginSeconds, referrerClickSeconds, "PlayStore", installReferrer);
            } catch (Exception e) {
                G6.d_2.f("getGooglePlayStoreReferrerDetails installReferrer exception: " + e);
                referrer = null;
            }
            result.Q(referrer);
        } else {
            result.Q(null);
        }
        // Whatever the outcome, the client moves to state 3, is unbound if a service connection
        // exists, and loses its listener.
        client.state = 3;
        if (client.serviceConnection != null) {
            logging.Throwables.log("Unbinding from service.");
            client.context.unbindService(client.serviceConnection);
            client.serviceConnection = null;
        }
        client.listener = null;
    }

    @Override
    public void onTokenRefresh(Object obj) {
        g4.c_2 instanceIdResult = (g4.c_2) obj;
        FirebaseInstanceId instanceId = (FirebaseInstanceId) this.primary;
        instanceId.getClass();
        String token = instanceIdResult.token;
        g4.h_2 storedToken = (g4.h_2) this.secondary;
        // Listeners in instanceId.h are notified only when secondary holds no token or the new
        // token differs; an identical token is ignored.
        if (storedToken == null || !token.equals(storedToken.token)) {
            for (l_2 listener : (ArrayList<l_2>) instanceId.h) {
                listener.getClass();
                h0.a_2 ignored = FirebaseMessaging.m;
                listener.a.h(token);
            }
        }
    }

    public AlgorithmParameterSpec getAlgorithmSpec() {
        // A null spec makes unwrapKey initialise the cipher without extra parameters.
        return null;
    }

    @Override
    public L2.t_2 onValueChanged(Object obj) {
        Boolean value = (Boolean) obj;
        return ((M3.r_2) this.secondary).e.U(new M3.n_2(0, this, value));
    }

    /**
     * Kind 21. If the bitmap's size from v1.i_2.t fits within the strong cache's max c (read under
     * its lock), it goes there. Otherwise any strong entry for the key is removed, so lookup
     * cannot return an older bitmap, and the new one goes to the weak cache. With a max of 1000, a
     * bitmap sized 1200 takes the second path.
     */
    @Override
    public void putBitmap(a1.b_2 key, Bitmap bitmap, Map map) {
        int size = v1.i_2.t(bitmap);
        w.i_2 cache = (a1.f_2) this.secondary;
        int maxSize;
        synchronized (cache) {
            maxSize = cache.c;
        }
        if (size <= maxSize) {
            ((a1.f_2) this.secondary).c(key, new a1.e_2(bitmap, map, size));
        } else {
            ((a1.f_2) this.secondary).d(key);
            ((a1.i_2) this.primary).j(key, bitmap, map, size);
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
        l0_2 result = (l6.o_2) this.primary;
        // Q(null) is skipped when O() returns true, so a result delivered during setup is not
        // replaced.
        if (!result.O()) {
            result.Q(null);
        }
    }

    public Cipher createRsaCipher() throws NoSuchAlgorithmException, NoSuchProviderException, NoSuchPaddingException {
        // Below API 23 the AndroidOpenSSL provider is used, otherwise AndroidKeyStoreBCWorkaround;
        // both use RSA/ECB/PKCS1Padding, matching the padding in createKeySpec.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? Cipher.getInstance("RSA/ECB/PKCS1Padding", "AndroidOpenSSL") : Cipher.getInstance("RSA/ECB/PKCS1Padding", "AndroidKeyStoreBCWorkaround");
    }

    /**
     * API 23+ spec: an RSA pair for encrypt and decrypt under the alias in primary, subject
     * CN=alias, serial 1, valid between the two calendars.
     */
    public AlgorithmParameterSpec createKeySpec(Calendar calendar, Calendar calendar2) {
        A0.c_2.n();
        String alias = (String) this.primary;
        return new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setCertificateSubject(new X500Principal(A.a_2.d("CN=", alias))).setDigests("SHA-256").setBlockModes("ECB").setEncryptionPaddings("PKCS1Padding").setCertificateSerialNumber(BigInteger.valueOf(1L)).setCertificateNotBefore(calendar.getTime()).setCertificateNotAfter(calendar2.getTime()).build();
    }

    /**
     * Pre-23 spec with the same alias, subject, serial and validity window.
     */
    public KeyPairGeneratorSpec createLegacyKeySpec(Context context, Calendar calendar, Calendar calendar2) {
        KeyPairGeneratorSpec.Builder builder = new KeyPairGeneratorSpec.Builder(context);
        String alias = (String) this.primary;
        return builder.setAlias(alias).setSubject(new X500Principal(A.a_2.d("CN=", alias))).setSerialNumber(BigInteger.valueOf(1L)).setStartDate(calendar.getTime()).setEndDate(calendar2.getTime()).build();
    }

    public void postEvent(P.f_2 result) {
        int status = result.b;
        Handler handler = (Handler) this.secondary;
        A5.b_2 callback = (A5.b_2) this.primary;
        // Status 0 posts H.i_2 with the callback and result.a; any other status posts P.a_2 with
        // the status. Both are posted to the handler, so neither runs on the caller's thread here.
        if (status == 0) {
            handler.post(new H.i_2(12, callback, result.a));
        } else {
            handler.post(new P.a_2(status, 0, callback));
        }
    }

    /**
     * Encodes the text with i3.e_2.s and enqueues it under the socket lock; nothing is queued once
     * t or q is set. The queue is capped at 16 MiB: with 16,777,000 bytes queued, a 300-byte
     * message reaches 16,777,300, so the socket closes with 1001 and the message is dropped.
     * Otherwise p grows, the message joins o and h() is called.
     */
    public void sendText(String text) {
        L6.g_2 webSocket = (L6.g_2) this.secondary;
        if (webSocket != null) {
            N6.m_2 companion = N6.m_2.i;
            N6.m_2 bytes = i3.e_2.s(text);
            synchronized (webSocket) {
                if (!webSocket.t && !webSocket.q) {
                    long queueSize = webSocket.p;
                    byte[] data = bytes.f;
                    if (data.length + queueSize > 16777216L) {
                        webSocket.b(1001, null);
                    } else {
                        webSocket.p = queueSize + data.length;
                        webSocket.o.add(new L6.d_2(bytes));
                        webSocket.h();
                    }
                }
            }
        } else {
            int ignored = F7.a_2.a;
        }
    }

    /**
     * Sets both the JVM default locale and the locale in the context's configuration; kind 17 uses
     * this around key generation.
     */
    public void setAppLocale(Locale locale) {
        Locale.setDefault(locale);
        Context context = (Context) this.secondary;
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        context.createConfigurationContext(configuration);
    }

    /**
     * Loads AndroidKeyStore with no load parameter, fetches the private key under the alias in
     * primary and unwraps bArr as an AES key. Throws when the alias has no key or holds something
     * other than a private key.
     */
    public Key unwrapKey(byte[] bArr) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        String alias = (String) this.primary;
        Key key = keyStore.getKey(alias, null);
        if (key == null) {
            throw new Exception(A.a_2.d("No key found under alias: ", alias));
        }
        if (!(key instanceof PrivateKey)) {
            throw new Exception("Not an instance of a PrivateKey");
        }
        PrivateKey privateKey = (PrivateKey) key;
        Cipher cipher = createRsaCipher();
        // Mode 4 is Cipher.UNWRAP_MODE; the 3 passed to unwrap is Cipher.SECRET_KEY.
        cipher.init(4, privateKey, getAlgorithmSpec());
        return cipher.unwrap(bArr, "AES", 3);
    }

    /**
     * Kind 27: executor in primary and an empty ArrayMap in secondary.
     */
    public TaggedHandler(ThreadPoolExecutor threadPoolExecutor) {
        this.kind = 27;
        this.secondary = new ArrayMap();
        this.primary = threadPoolExecutor;
    }

    /**
     * Kind 3: secondary stays null until connect, so sendText and close do nothing before then.
     */
    public TaggedHandler(z_2 client) {
        this.kind = 3;
        this.primary = client;
    }

    /**
     * Both fields stay null. The boolean is unused and only tells this overload apart from
     * TaggedHandler(int).
     */
    public TaggedHandler(int kind, boolean overloadMarker) {
        this.kind = kind;
    }

    /**
     * The order is swapped: the first argument goes to secondary, the second to primary.
     */
    public TaggedHandler(Object dataSource, Object readerBuilder, int kind, boolean overloadMarker) {
        this.kind = kind;
        this.secondary = dataSource;
        this.primary = readerBuilder;
    }

    public TaggedHandler(n1.a_2 plugin, io.flutter.plugin.common.MethodChannel channel) {
        this.kind = 20;
        Intrinsics.checkNotNullParameter(plugin, "plugin");
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.primary = plugin;
        this.secondary = channel;
    }

    /**
     * Kind 8: the patterns follow the device 24-hour setting. With it on, a time reads like 14:05
     * and a date-time like March 3, 14:05; with it off, 2:05 PM and March 3, 2:05 PM.
     */
    public TaggedHandler(j.i_2 context) {
        this.kind = 8;
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        boolean is24HourFormat = DateFormat.is24HourFormat(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.primary = DateTimeFormatter.ofPattern(is24HourFormat ? "H:mm" : "h:mm a", locale);
        this.secondary = DateTimeFormatter.ofPattern(is24HourFormat ? "MMMM d, H:mm" : "MMMM d, h:mm a", locale);
    }

    public TaggedHandler(View view) {
        this.kind = 2;
        // Kind 2: the null check throws if the resource id is not found in this view.
        View avatarView = view.findViewById(2131231334);
        Intrinsics.checkNotNullExpressionValue(avatarView, "view.findViewById(UiAndr\u2026sation_avatar_image_view)");
        this.secondary = (ShapeableImageView) avatarView;
    }

    public TaggedHandler(mousecursor.CursorView plugin, y5.c_2 channel) {
        this.kind = 1;
        this.primary = plugin;
        this.secondary = channel;
        // Kind 1: the channel's g field gets a B3.h_2 that refers back to this handler.
        channel.g = new B3.h_2(1, this);
    }

    /**
     * Kind 0: attaches an emoji text watcher and sets the shared editable factory on the EditText.
     */
    public TaggedHandler(EditText editText) {
        this.kind = 0;
        this.primary = editText;
        EmojiTextChangeWatcher watcher = new EmojiTextChangeWatcher(editText);
        this.secondary = watcher;
        editText.addTextChangedListener(watcher);
        // Double-checked creation: the unlocked check skips the lock once the factory exists, and
        // the check inside the lock stops two threads from each making one.
        if (WatcherEditableFactory.instance == null) {
            Object lock = WatcherEditableFactory.lock;
            synchronized (lock) {
                if (WatcherEditableFactory.instance == null) {
                    WatcherEditableFactory factory = new WatcherEditableFactory();
                    try {
                        // Loaded without initialisation through this class's loader; if loading
                        // fails, the factory is still published without a watcher class.
                        WatcherEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, WatcherEditableFactory.class.getClassLoader());
                    } catch (Throwable th) {
                        // The change watcher class is optional; the factory works without it.
                    }
                    WatcherEditableFactory.instance = factory;
                }
            }
        }
        // Every EditText gets the same shared factory instance.
        editText.setEditableFactory(WatcherEditableFactory.instance);
    }

    public TaggedHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 11:
                // Kind 11: two counters starting at 0.
                this.primary = new AtomicInteger();
                this.secondary = new AtomicInteger();
                break;
            case 13: {
                C_2 manager = C_2.getInstance();
                this.primary = manager;
                G1.i_2 callbackManager = new G1.i_2();
                Q0.a_2 delegate = new Q0.a_2(callbackManager);
                this.secondary = delegate;
                int requestCode = G1.h_2.Login.toRequestCode();
                y_2 callback = new y_2(manager, delegate);
                // Kind 13: the y_2 callback is stored in the callback manager's map keyed by the
                // Login request code.
                callbackManager.callbacks.put(requestCode, callback);
                break;
            }
            case 19: {
                this.primary = Locale.getDefault().toLanguageTag();
                i3.e_2 logger = M6.a_2.c;
                M6.b_2 interceptor = new M6.b_2(logger);
                // Kind 19: primary holds the default language tag, and secondary an interceptor
                // with c set to 1.
                interceptor.c = 1;
                Comparator comparator = String.CASE_INSENSITIVE_ORDER;
                Intrinsics.checkNotNullExpressionValue(comparator, "CASE_INSENSITIVE_ORDER");
                // The names already in b are copied into a case-insensitive set before
                // Authorization is added, so any casing of that name matches one entry.
                TreeSet treeSet = new TreeSet<>(comparator);
                CollectionsKt.addAll(treeSet, (Iterable) interceptor.b);
                treeSet.add("Authorization");
                interceptor.b = treeSet;
                this.secondary = interceptor;
                break;
            }
            default:
                // Any other kind, including 5 used by the kind 6 constructor, gets a lock and an
                // insertion-ordered map.
                this.primary = new ReentrantLock();
                this.secondary = new LinkedHashMap<>();
                break;
        }
    }

    public TaggedHandler(Context context, int kind) {
        // Keystore calls throw checked exceptions; sneakyThrow rethrows any of them unchanged and
        // undeclared.
        try {
            this.kind = kind;
            switch (kind) {
                case 17: {
                    // secondary must hold the context before getKeyAlias runs, since it reads the
                    // package name from there.
                    this.secondary = context;
                    String alias = getKeyAlias();
                    this.primary = alias;
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    keyStore.load(null);
                    // A pair is generated only when the alias has no key, so an existing pair
                    // survives every later construction.
                    if (keyStore.getKey(alias, null) == null) {
                        Locale defaultLocale = Locale.getDefault();
                        try {
                            // The key pair is generated under an English locale and the default restored afterwards.
                            setAppLocale(Locale.ENGLISH);
                            Calendar start = Calendar.getInstance();
                            Calendar end = Calendar.getInstance();
                            // Field 1 is Calendar.YEAR, so the certificate is valid for 25 years
                            // from now.
                            end.add(1, 25);
                            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
                            generator.initialize(Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? createLegacyKeySpec(context, start, end) : createKeySpec(start, end));
                            generator.generateKeyPair();
                        } finally {
                            // Also runs when generation throws.
                            setAppLocale(defaultLocale);
                        }
                    }
                    return;
                }
                default:
                    // Other kinds keep the context in primary with secondary null.
                    this.primary = context;
                    this.secondary = null;
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public TaggedHandler(K0.b_2 source) {
        this.kind = 6;
        // Kind 6: source in primary, and a new kind 5 handler holding a lock and a map in
        // secondary.
        TaggedHandler inner = new TaggedHandler(5);
        this.primary = source;
        this.secondary = inner;
    }

    public TaggedHandler(int maxSize, a1.i_2 weakCache) {
        this.kind = 21;
        this.primary = weakCache;
        // Kind 21: the strong cache is given this handler and the weak cache sits in primary;
        // putBitmap, lookup and trimMemory all work on this pair.
        this.secondary = new a1.f_2(maxSize, this);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is rethrown as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
