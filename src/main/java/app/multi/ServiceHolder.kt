/*
 * Bundles many unrelated Android services into one class: encrypted key storage, AES-CMAC, URL
 * launching, preference storage, image request options, connectivity tracking, notifications, view
 * model lookup, layout measuring, a login flow and background messaging. Each constructor stores a
 * kind code and fills the three untyped slots first, second and third, and each method casts those
 * slots back to the types its constructor put there. A method therefore works only on an instance
 * built by the matching constructor; any other instance fails with a ClassCastException or a null
 * error. Only get() branches on kind at run time. The companion holds a sign-in singleton and
 * stateless helpers for query URLs, header bundles and image error and hardware checks.
 */
package app.multi

import android.accounts.Account
import android.app.Activity
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.f0_2
import androidx.lifecycle.j0_2
import androidx.lifecycle.k0_2
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.internal.auth.H0_2
import com.google.android.gms.internal.auth.I0_2
import com.google.android.gms.internal.auth.J0
import content.InputContentInfoImpl
import conversation.ConversationIntentBuilder
import conversation.ConversationKit
import conversation.ConversationSettings
import conversation.CurrentTimeProvider
import conversation.FeatureFlagManager
import conversation.MessageContentType
import conversation.MessageError
import conversation.Messaging
import conversation.MessagingDependencies
import conversation.TimeUtils
import kotlinx.coroutines.CoroutineScope
import crypto.ByteArrays
import crypto.EngineFactory
import com.google.crypto.tink.prf.Prf
import com.google.crypto.tink.subtle.Validators
import flow.ValueCollector
import flow.ValueFlow
import http.HttpResponse
import image.Bitmaps
import image.Configs
import image.DeviceBlocklist
import image.Dimensions
import image.ErrorResult
import image.HardwareBitmapService
import image.ImageRequest
import image.ImmutableHardwareBitmapService
import image.LimitedFileDescriptorHardwareBitmapService
import image.NullRequestDataException
import image.Options
import image.RealImageLoader
import image.Requests
import image.Size
import image.SystemCallbacks
import image.ViewTarget
import inject.ContextProvider
import dagger.internal.Factory
import javax.inject.Provider
import io.flutter.embedding.engine.FlutterJNI
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService
import io.flutter.plugins.urllauncher.WebViewActivity
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.io.UnsupportedEncodingException
import java.net.URL
import java.net.URLEncoder
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.SecureRandom
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.net.ssl.HttpsURLConnection
import json.JsonException
import json.JsonObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.ceil
import kotlin.math.max
import kotlin.random.asKotlinRandom
import launcher.BrowserOptions
import launcher.CustomTabsBuilder
import launcher.HostActivity
import launcher.NoActivityException
import launcher.WebViewOptions
import layout.Measure
import layout.Measurer
import layout.Widget
import layout.WidgetContainer
import links.DynamicLinksClient
import links.ShortLinkCall
import login.LoginException
import login.LoginRequest
import login.LoginResult
import login.Pkce
import login.ProfileCallback
import login.ResultCode
import login.TokenLoginHandler
import messaging.ArgumentMap
import messaging.EngineLoader
import messaging.Injector
import messaging.IsolateStarter
import messaging.LatchResult
import messaging.RemoteMessage
import messaging.RemoteMessageMaps
import network.NetworkCallbackAdapter
import network.NetworkObserver
import notify.ChannelCompat
import notify.NotificationBuilder
import platform.channel.BinaryMessenger
import platform.channel.MethodCall
import platform.channel.MethodCallHandler
import platform.channel.MethodChannel
import platform.channel.MethodResult
import platform.channel.ReplyResult
import prefs.AsyncPreferencesApi
import prefs.MappingCollector
import prefs.PreferenceKey
import prefs.PreferenceReader
import prefs.PreferencesOptions
import prefs.PreferencesUtils
import prefs.StringListResult
import prefs.StringListType
import support.AppState
import support.Compat
import support.InstanceFactory
import support.LoaderConfig
import support.LogConfig
import support.PlatformHelper
import support.SharedHelper
import support.SharedProvider
import support.ValueCodec
import support.ValueHolder
import tasks.ApiClient
import tasks.PendingTask
import tasks.RemoteCall
import tasks.TaskCompletion
import transport.EventStore
import transport.JobInfoScheduler
import transport.Priority
import transport.Scheduler
import transport.SchedulerConfig
import transport.TransportContext
import transport.TransportRuntime
import transport.Uploader
import transport.WorkInitializer
import ui.BaseActivity
import ui.MessageStatusLabel
import androidx.lifecycle.viewmodel.CreationExtras
import viewmodel.MutableExtras
import window.LayoutInfo
import window.LayoutListener
import window.LayoutRelay
import window.ListenerRegistry
import zendesk.conversationkit.android.model.Message
import zendesk.conversationkit.android.model.MessageStatus.Failed
import zendesk.conversationkit.android.model.MessageStatus.Pending
import zendesk.conversationkit.android.model.MessageStatus.Sent

// Holds several unrelated roles; "kind" tells which one an instance plays.
class ServiceHolder : Prf, MethodCallHandler, AsyncPreferencesApi, ValueFlow, ProfileCallback, Factory<Any>,
    RemoteCall, NetworkObserver, InputContentInfoImpl {
    /**
     * Role code set by every constructor; get() reads it to choose between building a transport
     * runtime (19) and a job scheduler (any other value).
     */
    @JvmField
    var kind: Int = 0
    /**
     * First role-dependent slot, for example the connectivity manager, the CMAC key spec, the view
     * model store or the preference file's context owner, depending on the constructor.
     */
    @JvmField
    var first: Any? = null
    /**
     * Second role-dependent slot, for example the random source, the first CMAC subkey, the
     * factory, the system callbacks or a lock.
     */
    @JvmField
    var second: Any? = null
    /**
     * Third role-dependent slot; several methods also read it as a state flag, such as the
     * background isolate handle or the host activity, and treat null as not ready.
     */
    @JvmField
    var third: Any? = null

    /**
     * Sets only the kind, leaving all three slots null for the caller to fill.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 15 gets an empty hash set with a loader config and codec; every other kind gets an
     * unset AtomicBoolean in first, which onMethodCall later flips once the background isolate
     * reports it is ready.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            15 -> {
                val loaderConfig = LoaderConfig(28)
                val codec = ValueCodec(28)
                this.first = HashSet<Any?>()
                this.second = loaderConfig
                this.third = codec
            }
            else -> this.first = AtomicBoolean(false)
        }
    }

    /**
     * Kind 9 keeps the context plus a PlatformHelper for canHandleUrl; any other kind loads the
     * sign-in storage for the context and snapshots its saved account and options.
     */
    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            9 -> {
                val helper = PlatformHelper(8, context)
                first = context
                second = helper
            }
            else -> {
                // The saved account and options are read once here; getSignInAccount returns this
                // snapshot and clearSession drops it.
                val storage = SignInStorage.getInstance(context)
                first = storage
                second = storage.getSavedAccount()
                third = storage.getSavedOptions()
            }
        }
    }

    /**
     * Shared static state and helpers that need no instance slots.
     */
    companion object {
        /**
         * Lazily created sign-in holder; written only inside the synchronized initInstance.
         */
        @JvmField
        var instance: ServiceHolder? = null

        /**
         * Passes the application context so the singleton never keeps an activity alive.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): ServiceHolder {
            return initInstance(context.applicationContext)
        }

        /**
         * Returns the existing holder when there is one, so the first caller's context wins and
         * later contexts are ignored.
         */
        @JvmStatic
        @Synchronized
        fun initInstance(context: Context): ServiceHolder {
            // Kind 0 selects the sign-in storage branch of the context constructor.
            return instance ?: ServiceHolder(context, 0).also { instance = it }
        }

        /**
         * Recomputes overall connectivity after one network changes and pushes the result to the
         * image loader's system callbacks; the holder must be the kind 26 instance.
         */
        @JvmStatic
        fun onNetworkAvailabilityChanged(holder: ServiceHolder, network: Network, isOnline: Boolean) {
            val connectivityManager = holder.first as ConnectivityManager
            var online = false
            // The device counts as online as soon as any network qualifies, so the loop stops at
            // the first hit.
            for (candidate in connectivityManager.allNetworks) {
                // For the network that just changed, the reported state is used instead of
                // querying its capabilities; every other network is online only if it has the
                // internet capability.
                val available = if (candidate == network) {
                    isOnline
                } else {
                    val capabilities = connectivityManager.getNetworkCapabilities(candidate)
                    capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                }
                if (available) {
                    online = true
                    break
                }
            }
            // Example: two networks, the changed one reported lost and the other with internet
            // capability, gives online = true.
            val systemCallbacks = holder.second as SystemCallbacks
            // The loader is fetched through a reference each time, so it can come back null.
            val imageLoader = systemCallbacks.imageLoader.get() as RealImageLoader?
            if (imageLoader != null) {
                if (imageLoader.logger != null) {
                    LogConfig.level
                }
                // Only the flag is updated here; buildRequest reads it to pick the network cache
                // policy.
                systemCallbacks.isOnline = online
            } else {
                // Without a live loader there is nothing left to notify, so the callbacks are shut
                // down.
                systemCallbacks.shutdown()
            }
        }

        /**
         * Formats with the US locale so digits and separators do not follow the device language.
         */
        @JvmStatic
        fun formatQuietly(string: String, vararg args: Any?) {
            String.format(Locale.US, string, *args)
        }

        /**
         * Appends the map as key=value pairs joined by '&', URL-encoding only the values; pair
         * order follows the map's iteration order.
         */
        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun buildQueryUrl(base_url: String, parameters: HashMap<*, *>): String {
            val builder = StringBuilder()
            val iterator = parameters.entries.iterator()
            // An empty map returns the base URL unchanged.
            if (!iterator.hasNext()) return base_url
            val entry = iterator.next()
            builder.append(entry.key as String?)
            builder.append("=")
            // Values are encoded as UTF-8 form data, so "b c" becomes "b+c"; a null value yields
            // "key=" with nothing after it.
            builder.append(if (entry.value != null) URLEncoder.encode(entry.value as String, "UTF-8") else "")
            while (iterator.hasNext()) {
                val next = iterator.next()
                builder.append("&")
                builder.append(next.key as String?)
                builder.append("=")
                builder.append(if (next.value != null) URLEncoder.encode(next.value as String, "UTF-8") else "")
            }

            val queryParams = builder.toString()
            if (queryParams.isEmpty()) {
                return base_url
            }
            if (base_url.contains("?")) {
                return base_url + (if (!base_url.endsWith("&")) "&$queryParams" else queryParams)
            }
            return "$base_url?$queryParams"
        }

        /**
         * Picks the drawable for a failed image request and wraps it with the request and error.
         */
        @JvmStatic
        fun resolveErrorDrawable(
            request: ImageRequest,
            throwable: Throwable
        ): ErrorResult {
            var drawable: Drawable?
            if (throwable is NullRequestDataException) {
                // Missing request data prefers the fallback drawable and uses the error drawable
                // only when no fallback resolves.
                val fallback = request.defaults.fallback
                drawable = Requests.getDrawableCompat(request, request.fallbackDrawable, request.fallbackResId, fallback)
                if (drawable == null) {
                    val error = request.defaults.error
                    drawable = Requests.getDrawableCompat(request, request.errorDrawable, request.errorResId, error)
                }
            } else {
                // Every other failure goes straight to the error drawable, which may still be
                // null.
                val error = request.defaults.error
                drawable = Requests.getDrawableCompat(request, request.errorDrawable, request.errorResId, error)
            }
            return ErrorResult(drawable, request, throwable)
        }

        /**
         * Copies each header into a Bundle as a string extra; keys must be Strings or the cast
         * throws, and a null value is stored as null.
         */
        @JvmStatic
        fun toBundle(headers: Map<*, *>): Bundle {
            return Bundle().also { bundle ->
                headers.keys.forEach { headerName ->
                    bundle.putString(headerName as String, headers[headerName] as String?)
                }
            }
        }

        /**
         * Decides whether a bitmap config may be used for this request.
         */
        @JvmStatic
        fun allowsHardwareConfig(
            request: ImageRequest,
            bitmapConfig: Bitmap.Config?
        ): Boolean {
            // Non-hardware configs are always allowed.
            if (!Bitmaps.isHardware(bitmapConfig)) return true
            // Hardware configs need the request's own permission first.
            if (!request.allowHardware) return false
            val target = request.target
            // A view that is attached but not hardware accelerated cannot draw hardware bitmaps; a
            // detached view or a non-view target passes.
            if (target is ViewTarget) {
                val view = target.view
                if (view.isAttachedToWindow && !view.isHardwareAccelerated) {
                    return false
                }
            }
            return true
        }
    }

    /**
     * Reuses the AES key stored in "FlutterSecureKeyStorage" under getStorageKey(). If that key is
     * missing or cannot be unwrapped, a new 128-bit key is generated, wrapped with the public key
     * of the keystore certificate named by rsaCipher.primary, and stored. The constructor throws
     * when that certificate or its public key is absent.
     */
    @Throws(Exception::class)
    constructor(context: Context, rsaCipher: SharedHelper) {
        // Marks this instance as the key storage cipher; encrypt relies on first, second and third
        // set below.
        this.kind = 17

        // The same random source later produces every IV in encrypt.
        val rand = SecureRandom()
        this.second = rand
        val secretKey: String = getStorageKey()

        // Wrapped keys live in their own preference file, separate from the encrypted values.
        val prefs: SharedPreferences = context.getSharedPreferences("FlutterSecureKeyStorage", 0)
        val edit = prefs.edit()

        // A null here means no key was ever stored, so the unwrap attempt is skipped.
        val keyData = prefs.getString(secretKey, null)
        // The cipher is created before the key branch because both the reuse and the new key paths
        // need it.
        this.first = createAndroidCipher()
        // A stored key that unwraps is reused and the constructor returns early, so existing
        // cipher texts stay readable.
        if (keyData != null) {
            try {
                // The stored value is Base64 text of the RSA-wrapped AES key.
                val wrappedKey: ByteArray = Base64.decode(keyData, Base64.DEFAULT)
                this.third = rsaCipher.unwrapKey(wrappedKey)
                return
            } catch (tr: Exception) {
                Log.e("StorageCipher18Impl", "unwrap key failed", tr)
            }
        }
        // Reached when no key is stored or unwrapping failed; the new key replaces the old entry,
        // so data encrypted with the old key cannot be read afterwards.
        val rawKey = ByteArray(16) // 128bit
        rand.nextBytes(rawKey)
        val aesKey = SecretKeySpec(rawKey, "AES")
        this.third = aesKey
        // The AndroidKeyStore must be loaded with null before certificates can be read.
        val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        // The RSA helper's primary value names the keystore alias whose certificate wraps the AES
        // key.
        val publicAlias = rsaCipher.primary as String
        val publicKeyEntry: Certificate? = keyStore.getCertificate(publicAlias)
        if (publicKeyEntry == null) {
            throw Exception("No certificate found under alias: $publicAlias")
        } else {
            val publicKey: PublicKey = publicKeyEntry.publicKey ?: throw Exception(
                "No key found under alias: $publicAlias",
            )
            // Mode 3 is Cipher.WRAP_MODE, so the AES key is encrypted with the certificate's
            // public key and the matching private key can unwrap it later.
            val wrapCipher: Cipher = rsaCipher.createRsaCipher()
            wrapCipher.init(3, publicKey, rsaCipher.getAlgorithmSpec())
            val encryptedKeyB64 =
                Base64.encodeToString(wrapCipher.wrap(aesKey), Base64.DEFAULT)
            // Written with apply, so the key is persisted asynchronously after the constructor
            // returns.
            edit.putString(secretKey, encryptedKeyB64)
            edit.apply()
        }
    }

    /**
     * CBC with PKCS7 padding; every call returns a new Cipher, and the constructor keeps one in
     * first.
     */
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    fun createAndroidCipher(): Cipher {
        return Cipher.getInstance("AES/CBC/PKCS7Padding")
    }

    /**
     * Fixed preference key under which the wrapped AES key is stored.
     */
    fun getStorageKey(): String {
        return "VGhpcyBpcyB0aGUga2V5IGZvciBhIHNlY3VyZSBzdG9yYWdlIEFFUyBLZXkK"
    }

    /**
     * One AES block, the IV size CBC requires.
     */
    fun getIvLength(): Int {
        return 16
    }

    /**
     * Wraps the raw IV bytes for cipher initialization.
     */
    fun createIvSpec(iv: ByteArray): AlgorithmParameterSpec {
        return IvParameterSpec(iv)
    }

    // Returns the random IV followed by the cipher text.
    @Throws(InvalidAlgorithmParameterException::class, InvalidKeyException::class, BadPaddingException::class, IllegalBlockSizeException::class)
    fun encrypt(clear: ByteArray): ByteArray {
        // A fresh random IV per call gives different output for equal plain texts.
        val ivLength = this.getIvLength()
        val iv = ByteArray(ivLength)
        (this.second as SecureRandom).nextBytes(iv)
        // Mode 1 below is Cipher.ENCRYPT_MODE; the shared cipher in first is reinitialized on each
        // call, so calls on one instance must not overlap.
        val ivParams = this.createIvSpec(iv)
        val key = this.third as Key
        val cipher = this.first as Cipher
        cipher.init(1, key, ivParams)
        val encrypted = cipher.doFinal(clear)
        // Example: 5 clear bytes pad to one 16-byte block, so the result is 16 IV bytes plus 16
        // cipher bytes, 32 in total.
        val full = ByteArray(encrypted.size + ivLength)
        System.arraycopy(iv, 0, full, 0, ivLength)
        System.arraycopy(encrypted, 0, full, ivLength, encrypted.size)
        return full
    }

    /**
     * Maps "flutter" to the platform file name, libflutter.so on Android, inside the app's private
     * "lib" directory.
     */
    fun getNativeLibraryFile(
        context: Context
    ): File {
        val libraryName = System.mapLibraryName("flutter")
        return File(context.getDir("lib", 0), libraryName)
    }

    /**
     * Uses the context in first to ask the package manager whether a Custom Tabs service can be
     * found.
     */
    fun isCustomTabsAvailable(): Boolean {
        // The candidate list starts empty, so only the package of the activity resolved for a
        // plain http VIEW intent is tested.
        val list = Collections.emptyList<String>()
        val abi = (first as Context).packageManager
        var packages: List<String> = list
        val fakeBrowserIntent = Intent("android.intent.action.VIEW", Uri.parse("http://"))
        val resolvedActivity = abi.resolveActivity(fakeBrowserIntent, 0)
        if (resolvedActivity != null) {
            // The default browser is checked first.
            val withDefault = ArrayList<String>(packages.size + 1)
            withDefault.add(resolvedActivity.activityInfo.packageName)
            withDefault.addAll(list)
            packages = withDefault
        }

        // A package qualifies when it exports a service for this action.
        val serviceIntent = Intent("android.support.customtabs.action.CustomTabsService")

        for (packageInfo in packages) {
            // The same intent is reused and its package replaced for each candidate.
            serviceIntent.setPackage(packageInfo)

            if (abi.resolveService(serviceIntent, 0) != null) {
                return true
            }
        }
        // On Android 11 and newer package visibility rules can hide these packages, so a warning
        // is logged before returning false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Log.w(
                "CustomTabsClient",
                "Unable to find any Custom Tabs packages, you may need to add a <queries> element to your manifest. See the docs for CustomTabsClient#getPackageName."
            )
        }
        return false
    }

    /**
     * Handles calls from the background Dart isolate; only the initialization call is understood.
     */
    override fun onMethodCall(call: MethodCall, r: MethodResult) {
        // Any other method name answers notImplemented.
        when (call.method) {
            "MessagingBackground#initialized" -> {
                (first as AtomicBoolean).set(true)
                FlutterFirebaseMessagingBackgroundService.m
                Log.i(
                    "FLTFireMsgService",
                    "FlutterFirebaseMessagingBackgroundService started!"
                )

                // Handle all the messages received before the Dart isolate was
                // initialized, then clear the queue.
                val cachedMessages = FlutterFirebaseMessagingBackgroundService.m
                // Synchronized on the shared list so messages cannot be added while the queue is
                // drained and cleared.
                synchronized(cachedMessages) {
                    for (intent in cachedMessages as List<Intent>) {
                        // Messages queued before the isolate was ready are handled now, with no
                        // latch because no caller is waiting.
                        FlutterFirebaseMessagingBackgroundService.n.handleBackgroundMessage(intent, null)
                    }
                    // Clearing inside the lock keeps each queued intent from being handled twice.
                    FlutterFirebaseMessagingBackgroundService.m.clear()
                }
                (r as ReplyResult).success(true)
            }
            else -> (r as ReplyResult).notImplemented()
        }
    }

    /**
     * Unregisters the callback the kind 26 constructor registered; after this no more connectivity
     * updates arrive.
     */
    override fun shutdown() {
        (first as ConnectivityManager).unregisterNetworkCallback((third as NetworkCallbackAdapter))
    }

    /**
     * True when any current network has the internet capability, whether or not it is the active
     * one.
     */
    override fun isOnline(): Boolean {
        val cm: ConnectivityManager = (first as ConnectivityManager)
        for (n in cm.allNetworks) {
            val a: NetworkCapabilities? = cm.getNetworkCapabilities(n)
            if (a != null && a.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return true
            }
        }
        return false
    }

    /**
     * Answers whether some app other than the system fallback can open the URL.
     */
    fun canHandleUrl(url: String): Boolean {
        val intent = Intent("android.intent.action.VIEW")
        intent.setData(Uri.parse(url))
        // The package manager comes from the context kept by PlatformHelper in second.
        val resolveActivity = intent.resolveActivity(((second as PlatformHelper).value as Context).packageManager)
        val str = resolveActivity?.toShortString()
        if (str == null) {
            return false
        }
        // Resolving only to the fallback component counts as unhandled.
        return "{com.android.fallback/com.android.fallback.Fallback}" != str
    }

    /**
     * Records the activity under the lock in second; the weak map lets collected activities drop
     * out on their own.
     */
    fun addActivity(activity: Activity) {
        val lock = second as ReentrantLock
        lock.lock()
        try {
            (third as WeakHashMap<Activity, Any?>)[activity] = null
        } finally {
            lock.unlock()
        }
    }

    /**
     * Resolves the preference file named by the options for the context in second.
     */
    fun getPreferences(options: PreferencesOptions): SharedPreferences {
        val fileName = options.fileName
        val context = second as Context
        // Without a file name the default file "<package>_preferences" is used, so
        // "com.example.app" reads "com.example.app_preferences".
        return if (fileName == null) {
            context.getSharedPreferences(context.packageName + "_preferences", 0)
        } else {
            context.getSharedPreferences(fileName, 0)
        }
    }

    /**
     * Posts a proactive message notification whose tap opens the conversation, or the app when no
     * session exists.
     */
    fun showNotification(title: String, notificationId: Int, body: String) {
        (third as ArrayList<Int>).add(notificationId)
        // Every shown id is remembered in third even when posting is skipped below.
        val context = first as Context
        // Uses the channel id the kind 20 constructor created on Android O and newer.
        val builder = NotificationBuilder(context, "PROACTIVE_MESSAGING_NOTIFICATION_CHANNEL_ID")
        builder.title = NotificationBuilder.limitText(title)
        builder.text = NotificationBuilder.limitText(body)
        builder.notification.icon = 2131165470
        builder.category = "msg"
        builder.setFlag(16, true)
        Messaging.current
        val session = AppState.currentSession()
        val intent: Intent?
        if (session != null) {
            // With an active session the tap opens the conversation for its credentials.
            intent = ConversationIntentBuilder(context, session.credentials, null).intent
            // Clears every flag the builder set on the intent.
            intent.setFlags(0)
        } else {
            intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        }
        // The id travels with the intent so the opened screen can tell which notification was
        // tapped.
        intent?.putExtra("NOTIFICATION_ID", notificationId)
        // One-shot pending intent, immutable on Android 12 and newer.
        val flags = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_ONE_SHOT
        if (intent != null) {
            // The notification id doubles as the request code, so each notification gets its own
            // pending intent instead of replacing another's.
            builder.contentIntent = PendingIntent.getActivity(context, notificationId, intent, flags)
        }
        val notification = builder.build()
        val poster = NotificationManagerCompat.from(context)
        // When the user has turned notifications off, nothing is posted.
        if (poster.areNotificationsEnabled()) {
            poster.notify(null, notificationId, notification)
        } else {
            LogConfig.level
        }
    }

    /**
     * Builds the transport context and reports every missing required field at once.
     */
    fun build(): TransportContext {
        // Example: with no backend name and no priority the message is "Missing required
        // properties: backendName priority"; the extras in second are optional.
        var missing = if (first as String? == null) " backendName" else ""
        if (third as Priority? == null) {
            missing = missing + " priority"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        // second may stay null because the extras are optional.
        return TransportContext(first as String, second as ByteArray?, third as Priority)
    }

    /**
     * Adds the suffix option to the link builder parameters and runs a short link call through the
     * client's API.
     */
    fun buildShortLink(suffix: Int): PendingTask {
        val builderParameters = second as Bundle
        if (builderParameters.getString("apiKey") == null) {
            throw IllegalArgumentException("Missing API key. Set with setApiKey().")
        }
        // The suffix is written into the shared parameters, so it stays set for later calls on
        // this builder.
        builderParameters.putInt("suffix", suffix)
        val client = first as DynamicLinksClient
        DynamicLinksClient.verifyParameters(builderParameters)
        val call = ShortLinkCall(builderParameters)
        // The call is handed to the client API with 1 as its first argument, and its pending task
        // is returned.
        return client.api.execute(1, call)
    }

    /**
     * Sends a GET request to the URL in first with the query map in second and the headers in
     * third, and returns the status with the whole body.
     */
    @Throws(IOException::class)
    fun execute(): HttpResponse {
        var body: String? = null
        var stream: InputStream? = null
        var connection: HttpsURLConnection? = null
        try {
            // The query is built by buildQueryUrl, so values are URL-encoded.
            val url = buildQueryUrl(first as String, second as HashMap<*, *>)
            val message = "GET Request URL: $url"
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null)
            }
            // The cast means the URL must use https.
            val opened = URL(url).openConnection() as HttpsURLConnection
            connection = opened
            // Both timeouts are 10 seconds, in milliseconds.
            opened.readTimeout = 10000
            opened.connectTimeout = 10000
            opened.requestMethod = "GET"
            // Header values must be Strings, or the cast throws before connecting.
            for ((key, value) in third as HashMap<*, *>) {
                opened.addRequestProperty(key as String, value as String)
            }
            opened.connect()
            // Reading the status first makes the request happen; for error status codes
            // getInputStream throws and the IOException leaves this method.
            val responseCode = opened.responseCode
            val input: InputStream? = opened.inputStream
            stream = input
            if (input != null) {
                val reader: Reader = BufferedReader(InputStreamReader(input, "UTF-8"))
                // The body is read in chunks of up to 8192 characters and decoded as UTF-8.
                val buffer = CharArray(8192)
                val builder = StringBuilder()
                while (true) {
                    val read = reader.read(buffer)
                    if (read == -1) {
                        break
                    }
                    builder.append(buffer, 0, read)
                }
                body = builder.toString()
            }
            return HttpResponse(responseCode, body)
        } finally {
            // Runs on success and failure, so the stream and connection are always released.
            stream?.close()
            connection?.disconnect()
        }
    }

    /**
     * Forwards one background message to the Dart isolate, or logs and returns when the isolate in
     * third is not started.
     */
    fun handleBackgroundMessage(intent: Intent, latch: CountDownLatch?) {
        // third is set only after the isolate started by startBackgroundIsolate is running.
        if (third == null) {
            Log.i(
                "FLTFireBGExecutor",
                "A background message could not be handled in Dart as no onBackgroundMessage handler has been registered."
            )
            return
        }
        // With a latch the Dart reply counts it down, so the caller can wait until the message is
        // handled.
        val result = if (latch != null) LatchResult(latch) else null
        val remoteMessage = intent.getParcelableExtra<RemoteMessage>("notification")
        if (remoteMessage != null) {
            val messageMap = RemoteMessageMaps.toMap(remoteMessage)
            val channel = second as MethodChannel
            val arguments = ArgumentMap(0)
            // The user callback handle is stored by the plugin; 0 is used when it was never saved.
            arguments.put(
                "userCallbackHandle",
                AppState.applicationContext.getSharedPreferences("io.flutter.firebase.messaging.callback", 0)
                    .getLong("user_callback_handle", 0L)
            )
            arguments.put("message", messageMap)
            // The channel in second carries the call to the isolate; a missing notification extra
            // is only logged.
            channel.invokeMethod("MessagingBackground#onMessage", arguments, result)
        } else {
            Log.e("FLTFireBGExecutor", "RemoteMessage instance not found in Intent.")
        }
    }

    /**
     * Looks up or creates a view model under the default key built from the class name.
     */
    fun get(modelClass: Class<*>): ViewModel {
        val canonicalName = modelClass.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // Example: com.example.MainViewModel uses
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:com.example.MainViewModel".
        return get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName)
    }

    /**
     * Returns the model stored under key when it is an instance of modelClass, otherwise creates
     * one with the factory and stores it.
     */
    fun get(modelClass: Class<*>, key: String): ViewModel {
        val store = first as ViewModelStore
        val viewModels = store.a
        // A missing entry or one of another class both lead to creation.
        val existing = viewModels[key] as ViewModel?
        val factory = second as k0_2
        // An existing model is returned as is, after the extra step for a factory of type a_2.
        if (modelClass.isInstance(existing)) {
            val savedStateFactory = factory as? androidx.lifecycle.a_2
            if (savedStateFactory != null) {
                val registry = savedStateFactory.f
                if (registry != null) {
                    val lifecycle = savedStateFactory.g
                    f0_2.a(existing!!, registry, lifecycle!!)
                }
            }
            return existing as ViewModel
        }
        // The default extras are copied, so adding the key here leaves the defaults in third
        // untouched.
        val extras = MutableExtras(third as CreationExtras)
        (extras.map as LinkedHashMap<Any?, Any?>)[j0_2.g] = key
        // If the factory lacks the extras-taking method, the single-argument one is used instead.
        val created = try {
            factory.i(modelClass, extras)
        } catch (e: AbstractMethodError) {
            factory.d(modelClass)
        }
        // A model of another class stored under the same key is replaced, and b() is called on it.
        val previous = viewModels.put(key, created) as ViewModel?
        previous?.b()
        return created
    }

    /**
     * Builds the status text and status type shown under a message.
     */
    fun buildStatusLabel(message: Message, position: Int, showStatus: Boolean): MessageStatusLabel {
        val timestamp = message.b()
        // Messages from the last minute get a relative label.
        val isRecent = TimeUtils.toEpochMillis((third as () -> Any?).invoke() as LocalDateTime) -
            TimeUtils.toEpochMillis(timestamp) <= 60000L
        // The date format for times comes from the formats helper in second.
        val formats = second as SharedHelper
        val holder = first as ValueHolder
        val status = message.c
        // 2 stays for pending messages; sent becomes 3 and failed becomes 4.
        var statusType = 2
        val timeOnlyFormat = formats.primary as DateTimeFormatter
        val context: Context = holder.value as BaseActivity
        val label: String
        // Position 2 uses its own labels, such as pending, failed with a too-large variant,
        // just-now or sent-at-time; other positions show a form label, a recent label or just the
        // time.
        if (position == 2) {
            if (status is Pending) {
                label = context.getString(2131755276)
            } else if (status is Failed) {
                label = if (status.a == MessageError.CONTENT_TOO_LARGE) {
                    context.getString(2131755286, 50)
                } else {
                    context.getString(2131755279)
                }
            } else if (isRecent) {
                label = context.getString(2131755278)
            } else {
                label = context.getString(2131755277, timeOnlyFormat.format(timestamp))
            }
        } else {
            // The form labels are only used for failed messages with form or form response
            // content.
            val contentType = if (status is Failed) message.g.type else null
            label = if (contentType == MessageContentType.FORM || contentType == MessageContentType.FORM_RESPONSE) {
                context.getString(2131755252)
            } else if (isRecent) {
                context.getString(2131755274)
            } else {
                timeOnlyFormat.format(timestamp)
            }
        }
        // A status other than pending, sent or failed throws.
        if (status !is Pending) {
            statusType = when (status) {
                is Sent -> 3
                is Failed -> 4
                else -> throw NoWhenBranchMatchedException()
            }
        }
        return MessageStatusLabel(statusType, label, showStatus)
    }

    /**
     * Measures one widget through the measurer using the shared Measure object in second, then
     * copies the results back to the widget.
     */
    fun measure(strategy: Int, widget: Widget, measurer: Measurer): Boolean {
        val behaviors = widget.dimensionBehaviors
        // The single Measure instance is reused for every widget, so its fields are overwritten on
        // each call.
        val measure = second as Measure
        measure.horizontalBehavior = behaviors[0]
        measure.verticalBehavior = behaviors[1]
        measure.horizontalDimension = widget.getWidth()
        measure.verticalDimension = widget.getHeight()
        measure.measuredNeedsSolverPass = false
        measure.measureStrategy = strategy
        // A behavior of 3 counts as a match-constraint dimension here.
        val horizontalMatchConstraints = measure.horizontalBehavior == 3
        val verticalMatchConstraints = measure.verticalBehavior == 3
        val horizontalUseRatio = horizontalMatchConstraints && widget.dimensionRatio > 0.0f
        val verticalUseRatio = verticalMatchConstraints && widget.dimensionRatio > 0.0f
        val matchConstraintDefaults = widget.resolvedMatchConstraintDefault
        // With a positive ratio and a default of 4, the axis behavior is changed to 1 before
        // measuring.
        if (horizontalUseRatio && matchConstraintDefaults[0] == 4) {
            measure.horizontalBehavior = 1
        }
        if (verticalUseRatio && matchConstraintDefaults[1] == 4) {
            measure.verticalBehavior = 1
        }
        // The measurer writes its size, baseline and solver flag into the shared Measure.
        measurer.measure(widget, measure)
        widget.setWidth(measure.measuredWidth)
        widget.setHeight(measure.measuredHeight)
        widget.hasBaseline = measure.measuredHasBaseline
        widget.setBaselineDistance(measure.measuredBaseline)
        // The strategy is reset to 0 after each use.
        measure.measureStrategy = 0
        return measure.measuredNeedsSolverPass
    }

    /**
     * Stores the newest layout info per activity and passes it to that activity's listeners only
     * when it changed.
     */
    fun updateLayoutInfo(activity: Activity, info: LayoutInfo) {
        val lock = second as ReentrantLock
        lock.lock()
        val lastInfos = third as WeakHashMap<Activity, LayoutInfo>
        try {
            // Repeating the same info returns early, so listeners never get duplicates.
            if (info == lastInfos[activity]) {
                return
            }
            lastInfos[activity] = info
        } finally {
            lock.unlock()
        }
        // Listeners are called after the lock is released, so a callback cannot block other
        // updates.
        val registry = (first as LayoutRelay).target as ListenerRegistry
        for (listener in registry.listeners as CopyOnWriteArrayList<LayoutListener>) {
            // Each listener receives only info for its own activity.
            if (listener.activity != activity) {
                continue
            }
            listener.lastInfo = info
            listener.callback.accept(info)
        }
    }

    /**
     * Lists the keys that pass the allow-list filter, in the preference map's iteration order.
     */
    override fun getKeys(allowList: List<String>?, options: PreferencesOptions): List<String> {
        val all = getPreferences(options).all
        val filtered = LinkedHashMap<String, Any?>()
        for (entry in all.entries) {
            // The allow list becomes a set per entry; null is passed through as null to isAllowed.
            if (PreferencesUtils.isAllowed(entry.key, entry.value, allowList?.toSet())) {
                filtered[entry.key] = entry.value
            }
        }
        return filtered.keys.toList()
    }

    /**
     * Opens the URL in a Custom Tab when allowed, otherwise in the in-app web view; returns false
     * only when the web view cannot start.
     */
    fun openUrlInApp(
        url: String,
        allowCustomTab: Boolean,
        options: WebViewOptions,
        browserOptions: BrowserOptions,
    ): Boolean {
        // The host activity in third is required for any launch.
        if (third == null) {
            throw NoActivityException()
        }
        val headersBundle = toBundle(options.headers)
        var useCustomTab = allowCustomTab
        // A Custom Tab stays allowed only while every header name is one of four simple ones,
        // compared case-insensitively.
        if (useCustomTab) {
            // Custom tabs only forward these headers.
            for (key in options.headers.keys) {
                when ((key as String).lowercase(Locale.US)) {
                    "accept", "content-language", "content-type", "accept-language" -> continue
                    else -> {
                        useCustomTab = false
                        break
                    }
                }
            }
        }
        // Example: an "Authorization" header forces the web view, while only "Accept" keeps the
        // Custom Tab.
        if (useCustomTab) {
            val uri = Uri.parse(url)
            val activity = third as HostActivity
            val builder = CustomTabsBuilder()
            // showTitle maps to 1 for shown and 0 for hidden.
            val titleVisibility = if (browserOptions.showTitle) 1 else 0
            (builder.intent as Intent).putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", titleVisibility)
            val customTabs = builder.build()
            val customTabsIntent = customTabs.intent as Intent
            // The headers are passed as a bundle under the browser headers extra.
            customTabsIntent.putExtra("com.android.browser.headers", headersBundle)
            try {
                customTabsIntent.setData(uri)
                activity.startActivity(customTabsIntent, customTabs.startAnimationBundle as Bundle?)
                return true
            } catch (e: ActivityNotFoundException) {
                // Falls back to the in-app web view.
            }
        }
        // Reached when Custom Tabs are off, a header disqualified them, or no activity handled the
        // tab intent.
        val activity = third as HostActivity
        WebViewActivity.j
        val intent = Intent(activity, WebViewActivity::class.java).putExtra("url", url)
            .putExtra("enableJavaScript", options.enableJavaScript)
            .putExtra("enableDomStorage", options.enableDomStorage)
            .putExtra("com.android.browser.headers", headersBundle)
        // The web view gets the URL, JavaScript and DOM storage settings and the same header
        // bundle.
        try {
            (third as HostActivity).startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Only this failure is reported as false.
            return false
        }
        return true
    }

    /**
     * Removes every key that passes the allow-list filter in one edit.
     */
    override fun clear(allowList: List<String>?, options: PreferencesOptions) {
        val preferences = getPreferences(options)
        val editor = preferences.edit()
        val all = preferences.all
        // The keys are gathered before any removal so the map being read is not changed while it
        // is iterated.
        val keysToRemove = ArrayList<String>()
        for (key in all.keys) {
            if (PreferencesUtils.isAllowed(key, all[key], allowList?.toSet())) {
                keysToRemove.add(key)
            }
        }
        // All removals are applied together with a single apply.
        for (key in keysToRemove) {
            editor.remove(key)
        }
        editor.apply()
    }

    /**
     * Turns an image request and target size into decode options, adjusting config, scale, RGB565
     * use and cache policy.
     */
    fun buildRequest(request: ImageRequest, size: Size): Options {
        // ARGB_8888 replaces the requested config when transformations cannot use it or a hardware
        // config is refused by the request, its target or the hardware service for this size.
        val newConfig = if (request.transformations.isNotEmpty() && request.bitmapConfig !in Configs.validTransformationConfigs ||
            Bitmaps.isHardware(request.bitmapConfig) &&
            (!allowsHardwareConfig(request, request.bitmapConfig) || !(third as HardwareBitmapService).allowHardware(size))
        ) {
            Bitmap.Config.ARGB_8888
        } else {
            request.bitmapConfig
        }

        // When offline, the network cache policy becomes 4 instead of the request's own.
        val networkCachePolicy = if ((second as SystemCallbacks).isOnline) request.networkCachePolicy else 4

        val undefined = Dimensions.undefined
        // If either dimension is undefined, scale is set to 2 instead of the requested one.
        val newScale = if (size.width != undefined && size.height != undefined) request.scale else 2

        // RGB565 is allowed only with no transformations and a final config other than ALPHA_8.
        val allowRgb565 = request.allowRgb565 && request.transformations.isEmpty() && newConfig != Bitmap.Config.ALPHA_8

        return Options(
            request.context,
            newConfig,
            null,
            size,
            newScale,
            Requests.allowInexactSize(request),
            allowRgb565,
            request.premultipliedAlpha,
            null,
            request.headers,
            request.tags,
            request.parameters,
            request.memoryCachePolicy,
            request.diskCachePolicy,
            networkCachePolicy,
        )
    }

    override fun requestPermission() {}

    /**
     * A null name throws at once, so build() cannot see one set through here.
     */
    fun setBackendName(backendName: String?) {
        if (backendName == null) {
            throw NullPointerException("Null backendName")
        }
        first = backendName
    }

    /**
     * Stores the string as is in the file chosen by the options.
     */
    override fun setString(key: String, value: String, options: PreferencesOptions) {
        getPreferences(options).edit().putString(key, value).apply()
    }

    /**
     * Sets the container to the given size and lays out the root in third for the given pass.
     */
    fun solveWithSize(container: WidgetContainer, pass: Int, width: Int, height: Int) {
        val minWidth = container.minWidth
        val minHeight = container.minHeight
        // The minimum sizes are cleared while the new size is set and restored afterwards.
        container.minWidth = 0
        container.minHeight = 0
        container.setWidth(width)
        container.setHeight(height)
        // A negative saved minimum comes back as 0, so -5 becomes 0.
        container.minWidth = if (minWidth < 0) 0 else minWidth
        container.minHeight = if (minHeight < 0) 0 else minHeight
        val root = third as WidgetContainer
        // The pass number is set before layout() runs.
        root.pass = pass
        root.layout()
    }

    /**
     * Returns the stored boolean, or null when the key is absent; the default true is never used
     * because of the contains check.
     */
    override fun getBool(key: String, options: PreferencesOptions): Boolean? {
        val preferences: SharedPreferences = getPreferences(options)
        if (preferences.contains(key)) {
            val value = preferences.getBoolean(key, true)
            return value
        }
        return null
    }

    /**
     * Starts the background Dart isolate once; a second call while one exists only logs.
     */
    fun startBackgroundIsolate(callbackHandle: Long, callback: com.google.android.material.datepicker.h_2?) {
        // third being set means the isolate is already running.
        if (third != null) {
            Log.e("FLTFireBGExecutor", "Background isolate already started.")
            return
        }
        Injector.instance().loader
        val jni = FlutterJNI()
        val executor = Injector.instance().executorService as ExecutorService
        val loader = EngineLoader(jni, executor)
        // The isolate is started on the main thread through a posted IsolateStarter, so this
        // method returns before it is running.
        val handler = Handler(Looper.getMainLooper())
        handler.post(IsolateStarter(this, loader, handler, callback, callbackHandle))
    }

    /**
     * Returns the stored string, or null when the key is absent.
     */
    override fun getString(key: String, options: PreferencesOptions): String? {
        val preferences: SharedPreferences = getPreferences(options)
        if (preferences.contains(key)) {
            val value = preferences.getString(key, "")
            return value
        }
        return null
    }

    /**
     * Integers are always stored as Long.
     */
    override fun setInt(key: String, value: Long, options: PreferencesOptions) {
        getPreferences(options).edit().putLong(key, value).apply()
    }

    /**
     * Collects the container's children that have behavior 3 on either axis into the list in
     * first.
     */
    fun updateHierarchy(container: WidgetContainer) {
        val variableWidgets = first as ArrayList<Widget>
        variableWidgets.clear()
        val count = container.children.size
        for (index in 0 until count) {
            val widget = container.children[index] as Widget
            val behaviors = widget.dimensionBehaviors
            // A widget is added once even when both axes match.
            if (behaviors[0] == 3 || behaviors[1] == 3) {
                variableWidgets.add(widget)
            }
        }
        // Marks the dependency graph for rebuilding after the list changed.
        container.dependencyGraph.needsRebuild = true
    }

    /**
     * Dependency provider: every call builds a new object from the providers held in the slots.
     */
    override fun get(): Any {
        when (kind) {
            // Kind 19 assembles a transport runtime from new clocks and the scheduler, uploader
            // and initializer providers.
            19 -> {
                val eventClock = InstanceFactory(15)
                val uptimeClock = SharedProvider(14)
                val scheduler = (first as Provider<*>).get() as Scheduler
                val uploader = (second as Provider<*>).get() as Uploader
                val initializer = (third as Provider<*>).get() as WorkInitializer
                return TransportRuntime(eventClock, uptimeClock, scheduler, uploader, initializer)
            }
            else -> {
                // Any other kind builds the job scheduler from the context, event store and
                // scheduler config.
                val context = (first as ContextProvider).context as Context
                val eventStore = (second as Provider<*>).get() as EventStore
                val config = (third as SharedProvider).get() as SchedulerConfig
                return JobInfoScheduler(context, eventStore, config)
            }
        }
    }

    @Throws(IOException::class)
    override fun setDeprecatedStringList(key: String, value: List<String>, options: PreferencesOptions) {
        // The list is encoded by the codec and stored behind the list prefix without '!', which
        // getStringList reports as platform encoded.
        val encoded = "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu" + (third as ValueCodec).encodeList(value)
        getPreferences(options).edit().putString(key, encoded).apply()
    }

    /**
     * Synchronized with clearSession, so a reader sees the account either before or after a clear.
     */
    @Synchronized
    fun getSignInAccount(): GoogleSignInAccount? {
        return second as GoogleSignInAccount?
    }

    /**
     * Returns decoded values for every allowed key; keys whose value is null are left out.
     */
    override fun getAll(allowList: List<String>?, options: PreferencesOptions): Map<String, Any> {
        val all = getPreferences(options).all
        val result = HashMap<String, Any>()
        for (entry in all.entries) {
            if (PreferencesUtils.isAllowed(entry.key, entry.value, allowList?.toSet())) {
                val value = entry.value
                if (value != null) {
                    val key = entry.key
                    // decodeValue turns prefixed strings back into their types using the codec in
                    // third.
                    result[key] = PreferencesUtils.decodeValue(value, third as ValueCodec) as Any
                }
            }
        }
        return result
    }

    /**
     * The link URI kept in third; it may be null.
     */
    override fun getLinkUri(): Uri? {
        return third as Uri?
    }

    /**
     * Wipes the stored sign-in data and forgets the cached account and options.
     */
    @Synchronized
    fun clearSession() {
        val storage = first as SignInStorage
        val lock = storage.lock
        // The storage's own lock guards the preference clear against concurrent writers.
        lock.lock()
        try {
            storage.preferences.edit().clear().apply()
        } finally {
            lock.unlock()
        }
        // The cached fields are dropped only after the stored data is cleared.
        second = null
        third = null
    }

    /**
     * Returns the stored number as Long, or null when the key is absent.
     */
    override fun getInt(key: String, options: PreferencesOptions): Long? {
        val preferences = getPreferences(options)
        if (preferences.contains(key)) {
            // Read as Long first and fall back to Int.
            val value = try {
                // SharedPreferences throws ClassCastException for a value stored as Int, so 7
                // saved as Int still comes back as 7L.
                preferences.getLong(key, 0L)
            } catch (ce: ClassCastException) {
                preferences.getInt(key, 0).toLong()
            }
            return value
        }
        return null
    }

    /**
     * Doubles are stored as prefixed strings, so this decodes the string instead of reading a
     * float.
     */
    override fun getDouble(key: String, options: PreferencesOptions): Double? {
        val preferences: SharedPreferences = getPreferences(options)
        if (preferences.contains(key)) {
            // A value stored under another type makes the cast or the lookup throw.
            val value: Double = PreferencesUtils.decodeValue(
                preferences.getString(key, ""),
                third as ValueCodec
            ) as Double
            return value
        }
        return null
    }

    /**
     * Reports how a stored string list is encoded, or null when the key is absent.
     */
    override fun getStringList(key: String, options: PreferencesOptions): StringListResult? {
        val preferences: SharedPreferences = getPreferences(options)
        if (preferences.contains(key)) {
            val stored = preferences.getString(key, "")!!
            // The '!' form is tested first because it also starts with the shorter prefix; in the
            // other order JSON lists would be reported as platform encoded.
            return if (stored.startsWith("VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu!")) {
                StringListResult(stored, StringListType.JSON_ENCODED)
            } else if (stored.startsWith("VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu")) {
                StringListResult(null, StringListType.PLATFORM_ENCODED)
            } else {
                StringListResult(null, StringListType.UNEXPECTED_STRING)
            }
        }
        return null
    }

    /**
     * Stores an already encoded list string unchanged.
     */
    override fun setEncodedStringList(key: String, value: String, options: PreferencesOptions) {
        getPreferences(options).edit().putString(key, value).apply()
    }

    /**
     * The clip description kept in second.
     */
    override fun getDescription(): ClipDescription {
        return second as ClipDescription
    }

    /**
     * Writes the double behind its prefix, so 1.5 becomes the prefix followed by "1.5"; getDouble
     * decodes it back.
     */
    override fun setDouble(key: String, value: Double, options: PreferencesOptions) {
        getPreferences(options).edit().putString(key, "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBEb3VibGUu" + value).apply()
    }

    /**
     * Sends one request to the remote auth service through its binder, with a callback wrapper for
     * the result.
     */
    override fun accept(
        request: ApiClient,
        callback: TaskCompletion,
    ) {
        // The request must be an H0_2; its q() result supplies the binder and descriptor used
        // below.
        val delegate = (request as H0_2).q() as I0_2

        val wrapperCallback = J0(callback)

        // The parcel is filled in a fixed order: token, callback, account, scope, extras.
        val parcel: Parcel = Parcel.obtain()
        // The interface token must match the descriptor or the remote side rejects the call.
        parcel.writeInterfaceToken(delegate.descriptor)

        com.google.android.gms.internal.auth.e_2.a
        parcel.writeStrongBinder(wrapperCallback)
        com.google.android.gms.internal.auth.e_2.b(parcel, (first as Account))
        parcel.writeString(second as String)
        com.google.android.gms.internal.auth.e_2.b(parcel, (third as Bundle))
        // Transaction code 1 selects the remote method; the parcel is not recycled here.
        delegate.transact(parcel, 1)
    }

    /**
     * Stores the boolean as is.
     */
    override fun setBool(key: String, value: Boolean, options: PreferencesOptions) {
        getPreferences(options).edit().putBoolean(key, value).apply()
    }

    /**
     * Computes an AES-CMAC tag of up to 16 bytes over the input using the key and subkeys set by
     * the byte-array constructor.
     */
    @Throws(GeneralSecurityException::class)
    override fun compute(provided: ByteArray, outputLength: Int): ByteArray {
        // The tag is one AES block, so at most 16 bytes can be returned; fewer means a truncated
        // tag.
        if (outputLength > 16) {
            throw InvalidAlgorithmParameterException("outputLength too large, max is 16 bytes")
        }

        // The check runs on every call, not only in the constructor.
        if (!Compat.isCompatible(1)) {
            throw GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.")
        }

        // ECB without padding gives the raw block encryption that CMAC chains by hand.
        val aesCipher: Cipher = EngineFactory.cipher.policy.getInstance("AES/ECB/NoPadding") as Cipher
        aesCipher.init(Cipher.ENCRYPT_MODE, (first as SecretKeySpec))

        // Example: 20 bytes gives ceil(1.25) = 2 blocks; an empty input still counts as 1 block.
        val blocks: Int = max(1, ceil(provided.size / 16.0).toInt())

        // A complete last block is XOR-ed with the first subkey; an incomplete one is
        // padded with a single 1 bit and XOR-ed with the second subkey.
        val msgRemainder: ByteArray
        // For 32 bytes, 2 * 16 matches the size, so bytes 16 to 31 are combined with the first
        // subkey in second.
        if (blocks * 16 == provided.size) {
            msgRemainder = ByteArrays.xorAt((blocks - 1) * 16, 0, 16, provided, second as ByteArray)
        } else {
            // For 20 bytes, the last block holds bytes 16 to 19, 4 bytes.
            val lastBlock = Arrays.copyOfRange(provided, (blocks - 1) * 16, provided.size)
            if (lastBlock.size >= 16) {
                throw IllegalArgumentException("x must be smaller than a block.")
            }
            // The 4 bytes are copied into a 16-byte block, 0x80 is set at index 4, and the rest
            // stays zero; an empty input puts 0x80 at index 0.
            val padded = Arrays.copyOf(lastBlock, 16)
            padded[lastBlock.size] = 0x80.toByte()
            msgRemainder = ByteArrays.xor(padded, third as ByteArray)
        }

        // Chain and encrypt all blocks but the last one.
        var chainingBlock = ByteArray(16)
        // Each full block is XOR-ed into the chaining value and encrypted, starting from a zero
        // block.
        for (i in 0 until blocks - 1) {
            chainingBlock = aesCipher.doFinal(ByteArrays.xorAt(0, i * 16, 16, chainingBlock, provided))
        }

        // The final block combines the prepared last block with the chaining value before one more
        // encryption.
        val hmac: ByteArray = aesCipher.doFinal(ByteArrays.xor(msgRemainder, chainingBlock))
        // Keeps the first outputLength bytes of the tag.
        return Arrays.copyOf(hmac, outputLength)
    }

    /**
     * Login profile callback: adds the user id from the profile JSON to the parameters and
     * finishes the token request.
     */
    override fun onSuccess(userData: JsonObject?) {
        val parameter = first as Bundle
        val token = second as TokenLoginHandler
        try {
            // A null profile stores a null user id.
            parameter.putString("com.facebook.platform.extra.USER_ID", userData?.optString("id"))
            token.onComplete(third as LoginRequest, parameter)
        } catch (ex: JsonException) {
            val callback = token.getLoginClient()
            val application_id = token.getLoginClient().pendingRequest
            val reason: String? = ex.message
            val parts = ArrayList<String>()
            parts.add("Caught exception")
            if (reason != null) {
                parts.add(reason)
            }
            // Example: a "bad data" message gives "Caught exception: bad data"; without a message
            // only "Caught exception" is used.
            val errorMessage = TextUtils.join(": ", parts)
            callback.complete(LoginResult(application_id, ResultCode.ERROR, null, null, errorMessage, null))
        }
    }

    /**
     * Ends the pending login with an error result built the same way as in onSuccess.
     */
    override fun onFailure(error: LoginException?) {
        val token = second as TokenLoginHandler
        val callback = token.getLoginClient()
        val application_id = token.getLoginClient().pendingRequest
        val reason: String? = error?.message
        val parts = ArrayList<String>()
        parts.add("Caught exception")
        if (reason != null) {
            parts.add(reason)
        }
        // The result carries the pending request and the joined message, with the other fields
        // left null.
        val errorMessage = TextUtils.join(": ", parts)
        callback.complete(LoginResult(application_id, ResultCode.ERROR, null, null, errorMessage, null))
    }

    /**
     * No platform content info object exists for this instance, so null is returned.
     */
    override fun getInputContentInfo(): Any? {
        return null
    }

    /**
     * The content URI kept in first; the cast fails if first is null.
     */
    override fun getContentUri(): Uri {
        return first as Uri
    }

    /**
     * Decodes a platform encoded list and keeps only its String items; anything else returns null.
     */
    override fun getPlatformEncodedStringList(key: String, options: PreferencesOptions): ArrayList<String>? {
        val preferences: SharedPreferences = getPreferences(options)
        var result: ArrayList<String>? = null
        if (preferences.contains(key)) {
            val stored = preferences.getString(key, "")!!
            // Only the prefix without '!' qualifies, so JSON encoded lists are left to the caller.
            if (stored.startsWith("VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu") &&
                !stored.startsWith("VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu!")
            ) {
                val decoded = PreferencesUtils.decodeValue(preferences.getString(key, ""), third as ValueCodec) as List<*>?
                if (decoded != null) {
                    val strings = ArrayList<String>()
                    // Non-String items are dropped silently.
                    for (item in decoded) {
                        if (item is String) {
                            strings.add(item)
                        }
                    }
                    result = strings
                }
            }
        }
        return result
    }

    /**
     * Collects the upstream flow in first through a collector that maps each value with the key
     * and reader.
     */
    override fun collect(p0: ValueCollector, p1: Continuation<Any?>): Any? {
        val uCollector = MappingCollector(p0, second as PreferenceKey, third as PreferenceReader, 1)
        val collect =
            (first as ValueFlow).collect(uCollector, p1)

        // Returning the suspension marker lets the coroutine machinery resume this collection
        // later.
        if (collect === COROUTINE_SUSPENDED) return collect

        return Unit
    }

    /**
     * Kind 29 stores the account, scope and extras that accept writes into the parcel.
     */
    constructor(client: com.google.android.gms.internal.auth.a_2, account: Account, scope: String, extras: Bundle) {
        kind = 29
        first = account
        second = scope
        third = extras
    }

    /**
     * Generic constructor that places the three values in the slots unchanged.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Kind 23 holds the conversation kit, its settings and the feature flag manager.
     */
    constructor(lorlaVex: ConversationKit, settings: ConversationSettings, featureFlagManager: FeatureFlagManager) {
        kind = 23
        first = lorlaVex
        second = settings
        third = featureFlagManager
    }

    /**
     * Kind 24 holds the context, the main scope and the messaging dependencies.
     */
    constructor(context: Context, mainScope: CoroutineScope, dependencies: MessagingDependencies) {
        kind = 24
        first = context
        second = mainScope
        third = dependencies
    }

    /**
     * Kind 28 keeps the loader and callbacks and picks the hardware bitmap service that
     * buildRequest consults.
     */
    constructor(imageLoader: RealImageLoader, systemCallbacks: SystemCallbacks, logger: ValueCodec) {
        kind = 28
        first = imageLoader
        second = systemCallbacks
        // Example: SDK 27 on a device not blocked uses the limited descriptor service, SDK 30
        // allows hardware, and SDK 25 never does.
        val sdk = Build.VERSION.SDK_INT
        // Picks the hardware bitmap policy for this API level and device.
        third = if (sdk < 26 || DeviceBlocklist.isBlocked) {
            ImmutableHardwareBitmapService(false)
        } else if (sdk == 26 || sdk == 27) {
            LimitedFileDescriptorHardwareBitmapService(logger)
        } else {
            ImmutableHardwareBitmapService(true)
        }
    }

    /**
     * Kind 20 keeps the context, the notification manager if there is one, and the list of shown
     * ids.
     */
    constructor(provider: SharedProvider, context: Context) {
        kind = 20
        first = context
        val systemService = context.getSystemService(Context.NOTIFICATION_SERVICE)
        // The manager is null if the system service is not a NotificationManager.
        val manager = if (systemService is NotificationManager) systemService else null
        second = manager
        third = ArrayList<Int>()
        // Channels exist only on Android O and newer, and need a manager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null) {
            ChannelCompat.prepare()
            val channel = ChannelCompat.createChannel()
            ChannelCompat.describe(channel)
            ChannelCompat.configure(channel)
            manager.createNotificationChannel(channel)
        }
    }

    /**
     * Kind 6 stores the activity holder and formats, with the current time provider that
     * buildStatusLabel invokes for its recent check.
     */
    constructor(holder: ValueHolder, formats: SharedHelper) {
        kind = 6
        val timeProvider = CurrentTimeProvider.instance
        first = holder
        second = formats
        third = timeProvider
    }

    /**
     * Kind 13 prepares a sign-in request: the permission set, a random nonce and a PKCE code
     * verifier.
     */
    constructor(permissions: List<String>?) {
        kind = 13
        val nonce = UUID.randomUUID().toString()
        // PKCE code verifier of 43 to 128 unreserved characters.
        val random = SecureRandom().asKotlinRandom()
        // The length is drawn from 43 to 128 inclusive.
        val length = (43..128).random(random)
        // 66 allowed characters: 26 lower case, 26 upper case, 10 digits and four symbols.
        val allowedCharacters = ('a'..'z') + ('A'..'Z') + ('0'..'9') + '-' + '.' + '_' + '~'
        val characters = ArrayList<Char>(length)
        for (index in 0 until length) {
            characters.add(allowedCharacters.random(random))
        }
        val codeVerifier = characters.joinToString("")
        // Fails with IllegalArgumentException if the nonce contains a space or the verifier is
        // rejected.
        require(nonce.isNotEmpty() && nonce.indexOf(' ') < 0 && Pkce.isValidCodeVerifier(codeVerifier))
        // Duplicate permissions collapse in the set, and "openid" is always present.
        val set = if (permissions != null) HashSet<String>(permissions) else HashSet<String>()
        set.add("openid")
        // The set is wrapped read-only so callers cannot change the requested permissions.
        first = Collections.unmodifiableSet(set)
        second = nonce
        third = codeVerifier
    }

    /**
     * Kind 14 stores the URL and query for execute, with an empty header map to fill before the
     * call.
     */
    constructor(url: String, queryParams: HashMap<*, *>) {
        kind = 14
        first = url
        second = queryParams
        third = HashMap<String, String>()
    }

    /**
     * Kind 25 holds the store, factory and default extras used by get.
     */
    constructor(store: ViewModelStore, factory: k0_2, defaultCreationExtras: CreationExtras) {
        kind = 25
        first = store
        second = factory
        third = defaultCreationExtras
    }

    /**
     * Without extras, the empty extras are used.
     */
    constructor(store: ViewModelStore, factory: k0_2) : this(store, factory, CreationExtras.Empty)

    /**
     * Kind 3 sets up AES-CMAC: the key in first and the two subkeys compute needs.
     */
    @Throws(GeneralSecurityException::class)
    constructor(key: ByteArray) {
        kind = 3
        // Rejects keys of unsupported length before anything is stored.
        Validators.validateAesKeySize(key.size)
        val keySpec = SecretKeySpec(key, "AES")
        first = keySpec
        if (!Compat.isCompatible(1)) {
            throw GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.")
        }
        val cipher = EngineFactory.cipher.policy.getInstance("AES/ECB/NoPadding") as Cipher
        cipher.init(1, keySpec)
        // Derives the two CMAC subkeys from the encryption of a zero block.
        val subKey1 = com.google.crypto.tink.mac.internal.AesUtil.dbl(cipher.doFinal(ByteArray(16)))
        // The first subkey is for a complete last block, the second, doubled once more, for a
        // padded one.
        second = subKey1
        third = com.google.crypto.tink.mac.internal.AesUtil.dbl(subKey1)
    }

    /**
     * Kind 16 wraps the runnable with an empty listener list and map.
     */
    constructor(runnable: Runnable) {
        kind = 16
        second = CopyOnWriteArrayList<Any?>()
        third = HashMap<Any?, Any?>()
        first = runnable
    }

    /**
     * Kind 26 registers for internet-capable network changes at once; shutdown must be called to
     * unregister.
     */
    constructor(connectivityManager: ConnectivityManager, systemCallbacks: SystemCallbacks) {
        kind = 26
        first = connectivityManager
        second = systemCallbacks
        // The adapter receives this holder, so network events can reach it.
        val callback = NetworkCallbackAdapter(0, this)
        third = callback
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
            callback
        )
    }

    /**
     * Kind 2 holds the list filled by updateHierarchy, the shared Measure and the root container.
     */
    constructor(container: WidgetContainer) {
        kind = 2
        first = ArrayList<Widget>()
        second = Measure()
        third = container
    }

    /**
     * Kind 22 prepares the short link builder bundle with the app's API key and an empty nested
     * parameter bundle.
     */
    constructor(client: DynamicLinksClient) {
        kind = 22
        first = client
        val builderParameters = Bundle()
        second = builderParameters
        val app = client.app
        app.checkNotDeleted()
        // Fails at once if the app was deleted, before any key is read.
        builderParameters.putString("apiKey", app.options.apiKey)
        val linkParameters = Bundle()
        third = linkParameters
        // third keeps the same nested bundle, so link options written through third are seen in
        // second.
        builderParameters.putBundle("parameters", linkParameters)
    }

    /**
     * Takes the owner's store; for an owner of type k, its a() result supplies the default extras.
     */
    constructor(owner: ViewModelStoreOwner, factory: k0_2) : this(
        owner.viewModelStore,
        factory,
        if (owner is androidx.lifecycle.k) owner.a() else CreationExtras.Empty
    )

    /**
     * Kind 7 backs the preference API for the given messenger and registers itself as its handler.
     */
    constructor(messenger: BinaryMessenger, context: Context, codec: ValueCodec) {
        kind = 7
        first = messenger
        second = context
        third = codec
        // A setup failure is logged and the instance is still returned.
        try {
            AsyncPreferencesApi.setUp(messenger, this, "shared_preferences")
        } catch (e: Exception) {
            Log.e("SharedPreferencesPlugin", "Received exception while setting up SharedPreferencesBackend", e)
        }
    }

    /**
     * Kind 10 keeps the relay, a lock and per-activity layout info for updateLayoutInfo.
     */
    constructor(relay: LayoutRelay) {
        kind = 10
        first = relay
        second = ReentrantLock()
        third = WeakHashMap<Activity, LayoutInfo>()
    }
}
