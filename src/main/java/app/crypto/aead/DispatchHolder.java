package app.crypto.aead;

import adapterfactories.AdapterFactoryList;

import adapters.AdapterRegistry;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.ContentInfo;
import android.view.PointerIcon;
import android.view.View;
import android.widget.TextView;

import barcode.BarcodeWriter;
import barcodecommon.BarcodeMatrix;
import barcodeformats.EanWriter;

import bayeux.ClientState;

import bridge.CallbackBridge;

import com.google.crypto.tink.util.Bytes;

import collections.IterableUtils;
import kotlin.collections.MapsKt;

import commonutil.CommonUtils;

import contentinfo.ContentInfoWrapper;

import coroutines.ContinuationHandle;

import cryptoapi.KeyAccess;

import dispatch.Dispatcher;
import dispatch.ExecutorDispatcher;

import errors.ErrorResult;

import factories.ServiceFactory;

import flow.DataFlow;
import flow.FlowSink;

import flowimpl.SharedDataFlow;

import flowops.ForwardingSink;

import fontquery.FontQuery;

import format.StringFormat;

import kotlin.jvm.functions.Function1;

import gaming.GamingAction;
import gaming.UriBuilder;

import handshake.HandshakeFields;

import helpers.SharedHelper;

import holders.DataHolder;

import hostview.HostView;

import http.HttpCall;
import http.HttpCallback;
import http.HttpResponse;
import http.PendingCall;

import imagecache.BitmapCacheKey;
import imagecache.CachedBitmap;
import imagecache.StrongBitmapCache;
import imagecache.WeakBitmapCache;

import imageutil.BitmapUtils;


import ioutil.IoUtils;

import j$.util.Map$_EL;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Proxy;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.NoSuchPaddingException;

import json.JsonArray;
import json.JsonException;
import json.JsonObject;

import jsonengine.JsonEngine;

import logging.LogConfig;

import modules.ModuleHolder;

import mousecursor.CursorIdMap;
import mousecursor.CursorView;

import net.OpenResponse;
import net.OpenSocket;

import app.support.TaggedHandler;


import runtime.ClassRef;
import runtime.RuntimeHelpers;

import sdkconfig.SdkSettings;

import serialization.EngineSerializer;
import serialization.JsonSerializer;

import services.ManagedService;

import session.SessionConfig;
import session.SessionListener;

import settings.Settings;
import settings.SettingsTransform;

import settingschannel.ResultCallback;
import settingschannel.SettingsChannel;

import sockets.SocketHandle;

import storage.FileStore;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import transforms.BaseTransform;
import transforms.VersionThreeTransform;

import ui.HostActivity;

import kotlin.Unit;

import windowadapter.ConsumerHandler;
import windowadapter.ConsumerSubscription;

import workdata.DataBundle;

import workers.Worker;

/** Holds a single value and serves several interfaces, choosing the behaviour by {@code kind}. */
public class DispatchHolder implements CipherProvider, BarcodeWriter, ContentInfoWrapper, HttpCallback, javax.inject.Provider, FontQuery, StrongBitmapCache, DataFlow {
    /**
     * This selects the behaviour of get(), toString() and the constructors that set it. Callers
     * must use the methods that match the type stored in value.
     */
    public final int kind;
    public Object value;

    public DispatchHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Builds kind 2 from the key bytes. A null keyAccess throws NullPointerException before
     * anything is stored.
     */
    public static DispatchHolder ofSecretKey(byte[] key, KeyAccess keyAccess) {
        if (keyAccess != null) {
            return new DispatchHolder(2, Bytes.copyFrom(key));
        }
        throw new NullPointerException("SecretKeyAccess required");
    }

    @Override
    public void trimMemory(int level) {
    }

    @Override
    public CachedBitmap lookup(BitmapCacheKey key) {
        return null;
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) this.value).getClip();
    }

    @Override
    public void close() {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.value;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    @Override
    public void onFailure(HttpCall call, Throwable th) {
        CallbackBridge.fail((PendingCall) this.value, th);
    }

    /**
     * Tries the named providers in array order, skipping any that are not installed. The first
     * engine created wins, and an exception from one provider moves on to the next. If none is
     * installed or all fail, the default lookup with a null provider runs, and its exceptions
     * propagate to the caller.
     */
    @Override
    public Object getInstance(String str) throws NoSuchAlgorithmException, NoSuchPaddingException {
        String[] strArr = {"GmsCore_OpenSSL", "AndroidOpenSSL"};
        ArrayList arrayList = new ArrayList();
        int i = 0;
        while (i < 2) {
            Provider provider = Security.getProvider(strArr[i]);
            if (provider != null) {
                arrayList.add(provider);
            }
            i++;
        }
        Iterator it = arrayList.iterator();
        Exception exc = null;
        while (it.hasNext()) {
            Provider provider2 = (Provider) it.next();
            try {
                return ((ProviderEngine) this.value).newEngine(str, provider2);
            } catch (Exception e) {
                if (exc == null) {
                    exc = e;
                }
            }
        }
        return ((ProviderEngine) this.value).newEngine(str, null);
    }

    /**
     * Returns null both when no client was acquired and when the remote call fails. Callers cannot
     * tell these cases from an empty result.
     */
    @Override
    public Cursor query(Uri uri, String[] strArr, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.value;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            return contentProviderClient.query(uri, strArr, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.value).getFlags();
    }

    /**
     * Behaviour depends on kind. Kind 23 creates a new single-thread executor on every call. The
     * default branch throws if the module instance is null.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 16:
                JsonEngine engine = (JsonEngine) ((javax.inject.Provider) this.value).get();
                return new EngineSerializer(engine);
            case 19:
                return new AdapterRegistry(new AdapterFactoryList(2));
            case 23:
                ((BaseTransform) this.value).getClass();
                final ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
                return new ExecutorDispatcher(newSingleThreadExecutor);
            case 24:
                return (ManagedService) ((ModuleHolder) this.value).instance;
            default:
                Worker worker = (Worker) ((ModuleHolder) this.value).instance;
                CommonUtils.checkNotNull(worker);
                return worker;
        }
    }

    @Override
    public void onResponse(HttpCall call, HttpResponse response) {
        CallbackBridge.complete((PendingCall) this.value, response);
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.value;
    }

    @Override
    public BarcodeMatrix encode(String str, int format, EnumMap enumMap) {
        // Only format 15 is accepted. Other formats throw before any encoding is done.
        if (format != 15) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(StringFormat.barcodeName(format)));
        }
        // A UPC-A code is encoded as a 13-digit code by prefixing "0", for example "036000291452"
        // becomes "0036000291452".
        return ((EanWriter) this.value).encode("0".concat(String.valueOf(str)), 8, enumMap);
    }

    /**
     * The name-to-id table is built on the first call and shared through TaggedHandler.instance.
     * Unknown names fall back to the basic id 1000.
     */
    public void setPointerIconByName(String name) {
        TaggedHandler host = (TaggedHandler) this.value;
        CursorView cursorView = (CursorView) host.primary;
        CursorIdMap cursorIds = (CursorIdMap) TaggedHandler.instance;
        Integer basicId = 1000;
        if (cursorIds == null) {
            CursorIdMap map = new CursorIdMap(0);
            map.put("alias", 1010);
            Integer allScrollId = 1013;
            map.put("allScroll", allScrollId);
            map.put("basic", basicId);
            map.put("cell", 1006);
            map.put("click", 1002);
            map.put("contextMenu", 1001);
            map.put("copy", 1011);
            Integer forbiddenId = 1012;
            map.put("forbidden", forbiddenId);
            map.put("grab", 1020);
            map.put("grabbing", 1021);
            map.put("help", 1003);
            // Several names are aliases sharing one id, such as move with allScroll, noDrop with
            // forbidden, and the resize variants.
            map.put("move", allScrollId);
            map.put("none", 0);
            map.put("noDrop", forbiddenId);
            map.put("precise", 1007);
            map.put("text", 1008);
            Integer horizontalResizeId = 1014;
            map.put("resizeColumn", horizontalResizeId);
            Integer verticalResizeId = 1015;
            map.put("resizeDown", verticalResizeId);
            Integer upRightDiagonalResizeId = 1016;
            map.put("resizeDownLeft", upRightDiagonalResizeId);
            Integer upLeftDiagonalResizeId = 1017;
            map.put("resizeDownRight", upLeftDiagonalResizeId);
            map.put("resizeLeft", horizontalResizeId);
            map.put("resizeLeftRight", horizontalResizeId);
            map.put("resizeRight", horizontalResizeId);
            map.put("resizeRow", verticalResizeId);
            map.put("resizeUp", verticalResizeId);
            map.put("resizeUpDown", verticalResizeId);
            map.put("resizeUpLeft", upLeftDiagonalResizeId);
            map.put("resizeUpRight", upRightDiagonalResizeId);
            map.put("resizeUpLeftDownRight", upLeftDiagonalResizeId);
            map.put("resizeUpRightDownLeft", upRightDiagonalResizeId);
            map.put("verticalText", 1009);
            map.put("wait", 1004);
            map.put("zoomIn", 1018);
            map.put("zoomOut", 1019);
            TaggedHandler.instance = map;
        }
        int cursorId = (Integer) Map$_EL.getOrDefault(TaggedHandler.instance, name, basicId);
        cursorView.setPointerIcon(PointerIcon.getSystemIcon(((HostView) (CursorView) host.primary).getContext(), cursorId));
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.value).getSource();
    }

    @Override
    public void store(BitmapCacheKey key, Bitmap bitmap, Map map) {
        // The cache entry is weighed by the bitmap's allocated byte count, not its pixel
        // dimensions.
        int size = BitmapUtils.allocationByteCount(bitmap);
        ((WeakBitmapCache) this.value).put(key, bitmap, map, size);
    }

    /**
     * Consumer is loaded through the held class loader, so the proxy implements the interface the
     * target object expects. The returned subscription keeps the remove method and the proxy so
     * the listener can be unregistered later. Reflective failures are rethrown unchecked.
     */
    public ConsumerSubscription registerWindowLayoutListener(Object obj, ClassRef windowLayoutInfo, Activity activity, Function1 callback) {
        try {
            ConsumerHandler handler = new ConsumerHandler(windowLayoutInfo, callback);
            Object newProxyInstance = Proxy.newProxyInstance((ClassLoader) this.value, new Class[]{getConsumerClass()}, handler);
            obj.getClass().getMethod("addWindowLayoutInfoListener", Activity.class, getConsumerClass()).invoke(obj, activity, newProxyInstance);
            return new ConsumerSubscription(obj.getClass().getMethod("removeWindowLayoutInfoListener", getConsumerClass()), obj, newProxyInstance);
        } catch (ReflectiveOperationException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Marks the state disconnected and detaches the transport listener, then notifies every
     * session listener in insertion order.
     */
    public void resetSessions(SocketHandle socket, String reason) {
        ClientState state = (ClientState) this.value;
        state.connected = false;
        ((TaggedHandler) state.transport).secondary = null;
        Iterator it = ((LinkedHashSet) state.listeners).iterator();
        while (it.hasNext()) {
            ((SessionListener) it.next()).onReset();
        }
    }

    /**
     * Results and errors are delivered at once when a callback exists. Otherwise they are kept in
     * pendingResult or pendingError for later delivery. A request that fails map conversion is
     * dropped without reaching the callback.
     */
    public void handleSettingsResult(JsonObject settingsRequest, ErrorResult error) {
        SettingsChannel channel = (SettingsChannel) this.value;
        if (error == null) {
            settingsRequest.toString();
            HashMap hashMap;
            try {
                // pendingResult is set before the callback check, so it survives when no callback
                // is registered.
                hashMap = channel.pendingResult = SharedHelper.toMap(settingsRequest);
            } catch (JsonException e) {
                e.getLocalizedMessage();
                return;
            }
            ResultCallback callback = channel.callback;
            if (callback != null) {
                callback.success(hashMap);
                channel.pendingResult = null;
            }
        } else {
            ResultCallback callback = channel.callback;
            if (callback != null) {
                callback.error(String.valueOf(error.code), error.message);
                channel.pendingError = null;
            } else {
                channel.pendingError = error;
            }
        }
    }

    public void sendHandshake(OpenSocket socket, OpenResponse response) {
        ClientState state = (ClientState) this.value;
        SessionConfig session = (SessionConfig) state.session;
        TaggedHandler transport = (TaggedHandler) state.transport;
        // Without a session no handshake is sent and the transport is disconnected.
        if (session != null) {
            List availableTransports = HandshakeFields.CONNECTION_TYPES;
            DataHolder bayeuxOptionalFields = session.optionalFields;
            String message;
            try {
                JsonArray connectionTypes = new JsonArray();
                Iterable transports = HandshakeFields.CONNECTION_TYPES;
                ArrayList arrayList = new ArrayList(IterableUtils.sizeOrDefault(transports));
                for (Object type : transports) {
                    connectionTypes.add(type);
                    arrayList.add(connectionTypes);
                }
                JsonObject handshake = new JsonObject();
                handshake.put("/meta/handshake", "channel");
                handshake.put("1.0beta", "minimumVersion");
                handshake.put("1.0", "version");
                handshake.put(connectionTypes, "supportedConnectionTypes");
                HandshakeFields.putExtension(handshake, "ext", (String) bayeuxOptionalFields.value);
                // The id field is removed before the message is serialised.
                handshake.remove("id");
                message = handshake.toString();
            } catch (JsonException e) {
                int logLevel = LogConfig.level;
                // On a JSON failure an empty message is still sent.
                message = "";
            }
            transport.sendText(message);
        } else {
            int logLevel = LogConfig.level;
            transport.close();
        }
    }

    public Settings parseSettings(JsonObject jSettingsAsResult) {
        SettingsTransform transform;
        int version = jSettingsAsResult.getInt("settings_version");
        // Only version 3 has its own transform. Every other version is logged and parsed with
        // BaseTransform.
        if (version != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.", null);
            transform = new BaseTransform(1);
        } else {
            transform = new VersionThreeTransform(1);
        }
        return transform.parse((ServiceFactory) this.value, jSettingsAsResult);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 18:
                return "ContentInfoCompat{" + (ContentInfo) this.value + "}";
            default:
                return super.toString();
        }
    }

    public JsonObject readCachedSettings() {
        JsonObject settings = null;
        // Levels 3 and 2 are Log.DEBUG and Log.VERBOSE, so these messages appear only when that
        // tag is enabled.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        FileInputStream fileInputStream = null;
        // Returns null when the file is missing or when reading or parsing fails. The stream is
        // closed in finally on every path.
        try {
            File file = (File) this.value;
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
            } else {
                fileInputStream = new FileInputStream(file);
                String json = IoUtils.readAll(fileInputStream);
                settings = new JsonObject(json);
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            IoUtils.closeQuietly(fileInputStream, "Error while closing settings cache file.");
        }
        return settings;
    }

    /**
     * Resolved through the held loader on every call, not cached.
     */
    public Class getConsumerClass() throws ClassNotFoundException {
        Class<?> loadClass = ((ClassLoader) this.value).loadClass("java.util.function.Consumer");
        return loadClass;
    }

    @Override
    public Object collect(FlowSink downstream, ContinuationHandle transientFlowCollector) {
        Object result = ((SharedDataFlow) this.value).collect(new ForwardingSink(downstream, 2), transientFlowCollector);
        // COROUTINE_SUSPENDED is passed through so the caller suspends. Any other completion is
        // reported as Unit.INSTANCE.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public DispatchHolder(HostActivity activity) {
        this.kind = 9;
        this.value = activity;
    }

    public DispatchHolder(View view) {
        this.kind = 3;
        // Conversation date timestamp view.
        View findViewById = view.findViewById(2131231335);
        this.value = (TextView) findViewById;
    }

    public DispatchHolder(JsonSerializer jsonSerializer, Dispatcher dispatcher) {
        this.kind = 13;
        this.value = jsonSerializer;
    }

    /**
     * A null bundle becomes an empty one. Actions that match a GamingAction raw value are built
     * against the fixed fb.gg authority. All other actions use the dialog authority with the Graph
     * API version prefix.
     */
    public DispatchHolder(String action, Bundle bundle) {
        Uri uri;
        this.kind = 5;
        Bundle bundle2 = bundle == null ? new Bundle() : bundle;
        GamingAction[] values = GamingAction.values();
        ArrayList arrayList = new ArrayList(values.length);
        for (GamingAction gamingAction : values) {
            arrayList.add(gamingAction.rawValue);
        }
        if (arrayList.contains(action)) {
            uri = UriBuilder.build(String.format("%s", Arrays.copyOf(new Object[]{"fb.gg"}, 1)), RuntimeHelpers.joinStrings(action, "/dialog/"), bundle2);
        } else {
            uri = UriBuilder.build(UriBuilder.dialogAuthority(), SdkSettings.graphApiVersion() + "/dialog/" + action, bundle2);
        }
        this.value = uri;
    }

    /**
     * Kind 29 starts with an empty insertion-ordered map. Every other kind gets a new EanWriter.
     */
    public DispatchHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 29:
                this.value = new LinkedHashMap();
                return;
            default:
                this.value = new EanWriter(0);
                return;
        }
    }

    public DispatchHolder(SharedHelper moshiConverter, javax.inject.Provider gson) {
        this.kind = 16;
        this.value = gson;
    }

    public DispatchHolder(FileStore fileStore) {
        this.kind = 20;
        this.value = new File((File) fileStore.rootDir, "com.crashlytics.settings.json");
    }

    public DispatchHolder(DataBundle dataBundle) {
        this.kind = 29;
        this.value = MapsKt.toMap(dataBundle.entries);
    }

    public DispatchHolder(Context context, Uri uri) {
        this.kind = 12;
        // This may be null when no provider matches the uri. close() and query() both handle a
        // null client.
        this.value = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public DispatchHolder(ContentInfo contentInfo) {
        this.kind = 18;
        // Fails fast with NullPointerException on a null argument.
        contentInfo.getClass();
        this.value = contentInfo;
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
