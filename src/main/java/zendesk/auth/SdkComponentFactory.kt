/*
 * Supplies several small services from one class: an HTTP client with standard headers, a JSON
 * mapper for proactive-messaging types, a main-thread dispatcher, stack-trace trimming, token
 * refresh constants and a lazily created profile store. The constructor's type number decides
 * which object get() builds. Most remaining overrides are fixed answers or no-ops. initialize
 * creates the shared ZendeskClient once under a lock, and onSuccess turns a Me response into a
 * profile saved in the shared store. The companion adds default crash settings, a client fallback
 * and emoji-aware deletion around the cursor.
 */
package zendesk.auth

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.text.Editable
import android.text.Selection
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import appconfig.AppSettingsManager
import appconfig.ErrorClassification
import appconfig.FeatureToggle
import appconfig.SessionLimits
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import cache.LocalCache
import dagger.internal.Preconditions
import clientauth.ClientInterceptor
import clientconfig.ClientConfig
import clock.Clock
import conversation.ConversationDefaults
import core.ComponentHolder
import android.view.inputmethod.InputConnection
import crashsettings.CrashSettings
import crashsettings.FeatureFlags
import crashsettings.SettingsParser
import androidx.emoji2.text.EmojiSpan
import errors.ErrorHandler
import errors.HandledException
import events.EventDispatcher
import headers.HeaderValueProvider
import http.HttpClient
import http.HttpClientBuilder
import http.RequestInterceptor
import imagecache.BitmapMemoryCache
import imagecache.CacheKey
import imagecache.CachedBitmap
import initargs.InitOptions
import javax.inject.Provider
import interceptors.HeaderInterceptor
import java.util.Date
import jsonbuild.JsonAdapterRegistry
import jsoncore.BuiltInAdapter
import jsoncore.JsonMapper
import jsondata.JsonData
import jsonenum.EnumAdapter
import kotlinx.coroutines.Dispatchers
import locale.LanguageHeaderProvider
import messaging.ChannelKeyProvider
import messaging.ClientFailure
import messaging.ClientResult
import messaging.ClientSuccess
import messaging.ZendeskClient
import pairs.NamedValue
import proactive.ConditionKind
import proactive.ExpressionKind
import proactive.FrequencyKind
import proactive.OperatorKind
import proactive.PathKind
import proactive.TargetKind
import proactive.TriggerKind
import proactive.ValueKind
import sets.SetFactory
import setup.ClientInitializer
import setup.SetupDefaults
import social.MeRequestCallback
import social.ProfileStore
import social.ProfileStoreAccess
import social.SocialException
import social.SocialSdk
import social.UserProfile
import sources.SourceFactory
import stacktrace.StackTraceTrimmer
import storage.ClientStorage
import androidx.emoji2.text.SpannableBuilder
import timing.TimeProvider
import tokens.TokenRefreshInfo
import tracking.Tracker
import zendesk.android.internal.proactivemessaging.model.adapter.ExpressionAdapter

/**
 * type is read only by get(): 5 yields the main dispatcher, 7 yields an HTTP client, and every
 * other value yields a JSON mapper.
 */
class SdkComponentFactory(@JvmField val type: Int) :
    SettingsParser,
    Clock,
    TokenRefreshInfo,
    BitmapMemoryCache,
    StackTraceTrimmer,
    ErrorHandler,
    Provider<Any>,
    ViewModelProvider.Factory,
    MeRequestCallback,
    FeatureToggle {

    /**
     * The second argument is dropped, so behaviour depends on type alone.
     */
    constructor(type: Int, ignored: Any?) : this(type)

    /**
     * Both specs are unused and type is fixed at 0, so get() on such an instance falls to the JSON
     * mapper branch.
     */
    constructor(first: ComponentSpec, second: ComponentSpec) : this(0) {
        if (!(0.0f <= 0.0f)) {
            throw IllegalArgumentException()
        }
    }

    /**
     * Only logs the failure; the current profile in the store is left as it was.
     */
    override fun onFailure(error: SocialException) {
        Log.e("F", "Got unexpected exception: $error")
    }

    /**
     * Nothing is held in memory, so there is nothing to release at any level.
     */
    override fun trimMemory(level: Int) {
    }

    /**
     * Every lookup misses, since set() stores nothing.
     */
    override fun get(key: CacheKey): CachedBitmap? {
        return null
    }

    /**
     * Rethrows the same exception, so a value is never returned and the error reaches the caller
     * unchanged.
     */
    override fun handle(error: HandledException): Any {
        throw error
    }

    /**
     * DefaultViewModel is returned whatever class is asked for. The cast is unchecked, so a
     * mismatch shows up only where the caller uses the result as its own type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DefaultViewModel() as T
    }

    override fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    /**
     * Together with grantType(), names the request used to refresh an access token.
     */
    override fun graphPath(): String {
        return "refresh_access_token"
    }

    /**
     * The JSON payload is ignored; the result depends only on the time provider's current time.
     */
    override fun parseSettings(timeProvider: TimeProvider, json: JsonData): CrashSettings {
        return defaultSettings(timeProvider)
    }

    override fun get(): Any {
        return when (type) {
            5 -> {
                val mainDispatcher = Dispatchers.Main
                // Dagger's check throws if the provided dispatcher is null, so callers never
                // receive null.
                Preconditions.checkNotNullFromProvides(mainDispatcher)
                mainDispatcher
            }
            7 -> {
                // Its interceptor is cast to ClientInterceptor below, which throws
                // ClassCastException if it has another type.
                val components = ComponentHolder(19)
                val builder = HttpClientBuilder()
                // Each header name is paired with a provider that supplies its value when a
                // request is built; Accept-Language alone draws on the components holder.
                val acceptHeader = NamedValue("Accept", HeaderValueProvider(1, null, 0))
                val contentTypeHeader = NamedValue("Content-Type", HeaderValueProvider(1, null, 1))
                val languageHeader = NamedValue("Accept-Language", LanguageHeaderProvider(components, null, 3))
                val userAgentHeader = NamedValue("User-Agent", HeaderValueProvider(1, null, 2))
                val clientHeader = NamedValue("X-Zendesk-Client", HeaderValueProvider(1, null, 3))
                val headers = SetFactory.setOfAll(
                    arrayOf(
                        acceptHeader,
                        contentTypeHeader,
                        languageHeader,
                        userAgentHeader,
                        clientHeader,
                        NamedValue("X-Zendesk-Client-Version", HeaderValueProvider(1, null, 4)),
                    ),
                )
                // Both the header interceptor and the client interceptor are added to the builder
                // before the client is built.
                val clientInterceptors = arrayOf<RequestInterceptor>(
                    HeaderInterceptor(headers),
                    components.interceptor as ClientInterceptor,
                )
                for (interceptor in clientInterceptors) {
                    builder.interceptors.add(interceptor)
                }
                // Built last, once the builder already holds both interceptors.
                HttpClient(builder)
            }
            else -> {
                // Each type below gets its own adapter, so the mapper built from this registry can
                // read dates, expressions and the proactive enums.
                val registry = JsonAdapterRegistry(2)
                registry.add(Date::class.java, BuiltInAdapter(9))
                // Registered without a class key, unlike the other entries.
                registry.addAdapter(ExpressionAdapter())
                // For this and each enum after it, UNKNOWN is passed as the fallback for values
                // the enum does not list, so new server values need not fail parsing.
                registry.add(
                    ConditionKind::class.java,
                    EnumAdapter.create(ConditionKind::class.java).withUnknownFallback(ConditionKind.UNKNOWN),
                )
                registry.add(
                    ExpressionKind::class.java,
                    EnumAdapter.create(ExpressionKind::class.java).withUnknownFallback(ExpressionKind.UNKNOWN),
                )
                registry.add(
                    TriggerKind::class.java,
                    EnumAdapter.create(TriggerKind::class.java).withUnknownFallback(TriggerKind.UNKNOWN),
                )
                registry.add(
                    OperatorKind::class.java,
                    EnumAdapter.create(OperatorKind::class.java).withUnknownFallback(OperatorKind.UNKNOWN),
                )
                registry.add(
                    ValueKind::class.java,
                    EnumAdapter.create(ValueKind::class.java).withUnknownFallback(ValueKind.UNKNOWN),
                )
                registry.add(
                    FrequencyKind::class.java,
                    EnumAdapter.create(FrequencyKind::class.java).withUnknownFallback(FrequencyKind.UNKNOWN),
                )
                registry.add(
                    TargetKind::class.java,
                    EnumAdapter.create(TargetKind::class.java).withUnknownFallback(TargetKind.UNKNOWN),
                )
                registry.add(
                    PathKind::class.java,
                    EnumAdapter.create(PathKind::class.java).withUnknownFallback(PathKind.UNKNOWN),
                )
                JsonMapper(registry)
            }
        }
    }

    // Collapses repeated call cycles, keeping at most 10 consecutive copies of each.
    override fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // Holds the most recent index where each element was seen, so a repeat gives the length of
        // a candidate cycle.
        val lastIndex = HashMap<StackTraceElement, Int>()
        val trimmed = arrayOfNulls<StackTraceElement>(elements.size)
        var size = 0
        var repeats = 1
        var index = 0
        while (index < elements.size) {
            val element = elements[index]
            val previous = lastIndex[element]
            var next = index
            var matched = false
            if (previous != null) {
                // Example: A at 0 and again at 2 gives cycle 2, so elements 2..3 are compared with
                // 0..1.
                val cycle = index - previous
                // A final cycle that would run past the end is not compared and its element is
                // kept as an unmatched one.
                if (index + cycle <= elements.size) {
                    var offset = 0
                    while (offset < cycle && elements[previous + offset] == elements[index + offset]) {
                        offset++
                    }
                    if (offset >= cycle) {
                        // repeats counts copies kept in the current run. Example: [A,B] twelve
                        // times (24 elements) keeps the first pair plus nine matched pairs, skips
                        // the last two, and returns 20 elements.
                        if (repeats < 10) {
                            System.arraycopy(elements, index, trimmed, size, cycle)
                            size += cycle
                            repeats++
                        }
                        // Setting next to the cycle's last index makes the loop resume right after
                        // the whole cycle, whether it was copied or dropped.
                        next = cycle - 1 + index
                        matched = true
                    }
                }
            }
            // A break in the pattern keeps the single element and restarts the run count at 1.
            if (!matched) {
                trimmed[size] = element
                size++
                repeats = 1
            }
            // Only the element at the loop index is recorded; elements inside a skipped cycle keep
            // their older positions.
            lastIndex[element] = index
            index = next + 1
        }
        val result = arrayOfNulls<StackTraceElement>(size)
        System.arraycopy(trimmed, 0, result, 0, size)
        // The original array is returned when nothing was dropped, so callers get a new array only
        // after trimming.
        if (size < elements.size) {
            @Suppress("UNCHECKED_CAST")
            return result as Array<StackTraceElement>
        }
        return elements
    }

    /**
     * Creation extras are ignored, so both create overloads give the same result.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return create(modelClass)
    }

    /**
     * Discards the bitmap; the cache never holds entries.
     */
    override fun set(key: CacheKey, bitmap: Bitmap, extras: Map<*, *>, size: Int) {
    }

    override fun grantType(): String {
        return "ig_refresh_token"
    }

    /**
     * Synchronized on this instance. Falls back to the default classification when no settings
     * exist for the current application id.
     */
    @Synchronized
    fun errorClassification(): ErrorClassification {
        val settings = AppSettingsManager.getAppSettings(SocialSdk.getApplicationId())
            ?: return ErrorClassification.defaultClassification()
        return settings.errorClassification
    }

    // Lazily creates the shared profile store with double-checked locking.
    fun profileStore(): ProfileStore {
        // Fast path: an existing store is returned without taking the lock.
        val current = ProfileStore.instance
        if (current == null) {
            synchronized(this) {
                // Read again inside the lock so that two threads that both saw null create only
                // one store.
                var store = ProfileStore.instance
                if (store == null) {
                    // Built from the application context's local broadcast manager, so the store
                    // does not keep any activity alive.
                    val broadcastHub = LocalBroadcastManager.getInstance(SocialSdk.getApplicationContext())
                    val cache = LocalCache(1)
                    store = ProfileStore(broadcastHub, cache)
                    ProfileStore.instance = store
                }
                return store
            }
        }
        return current
    }

    /**
     * Returns the shared client if one exists; otherwise builds it from the channel key and stores
     * it only on success, so a failed attempt can be retried by a later call. The lock is held for
     * the whole attempt, so concurrent callers wait and then receive the stored client.
     */
    suspend fun initialize(activity: Activity, channelKey: String, options: InitOptions): ClientResult {
        val context: Context = activity
        val lock = ZendeskClient.lock
        lock.lock()
        try {
            val existing = ZendeskClient.instance
            if (existing != null) {
                return ClientSuccess(existing)
            }
            return try {
                val source = SourceFactory.of(ChannelKeyProvider(channelKey))
                val storage = ClientStorage(context, ZendeskClient.scope, source)
                // The factory of type 4 falls to the JSON mapper branch of get().
                val config = ClientConfig(storage, SdkServiceFactory(13), SdkComponentFactory(4))
                val result = ClientInitializer.initialize(config, options)
                if (result is ClientSuccess) {
                    ZendeskClient.instance = result.value as ZendeskClient
                }
                result
            } catch (e: Throwable) {
                ClientFailure(e)
            }
        } finally {
            // Unlocked in finally, so the lock is released on the early return, on success and on
            // failure.
            lock.unlock(null)
        }
    }

    /**
     * True only for an instance of SpannableBuilder; other Spannable types give false.
     */
    fun isEmojiSpannable(sequence: CharSequence): Boolean {
        return sequence is SpannableBuilder
    }

    override fun shutdown() {
    }

    /**
     * Without a response or an id nothing is stored and only a warning is logged. The name fields
     * use fallback defaults, and link and picture become Uris only when getString returns
     * non-null.
     */
    override fun onSuccess(json: JsonData?) {
        val id: String? = if (json == null) null else json.getString("id", null)
        if (json == null || id == null) {
            Log.w("F", "No user ID returned on Me request")
            return
        }
        val link: String? = json.getString("link", "")
        val picture: String? = json.getString("profile_picture", null)
        val profile = UserProfile(
            id,
            json.getString("first_name", ""),
            json.getString("middle_name", ""),
            json.getString("last_name", ""),
            json.getString("name", ""),
            if (link != null) Uri.parse(link) else null,
            if (picture != null) Uri.parse(picture) else null,
        )
        // The store is reached through the shared factory, so it is created on first use if
        // needed.
        ProfileStoreAccess.factory.profileStore().setCurrentProfile(profile, true)
    }

    override fun isEnabled(): Boolean {
        // The toggle is fixed on.
        return true
    }

    companion object {
        @JvmStatic
        fun defaultSettings(timeProvider: TimeProvider): CrashSettings {
            val sessionLimits = SessionLimits(8)
            val featureFlags = FeatureFlags(true, false, false)
            // Settings expire one hour (3,600,000 ms) after the time provider's time of this call.
            val expiresAt = timeProvider.currentTimeMillis() + 3600000
            return CrashSettings(expiresAt, sessionLimits, featureFlags, 10.0, 1.2, 60)
        }

        @JvmStatic
        fun zendeskInstance(): ZendeskClient {
            var client = ZendeskClient.instance
            if (client == null) {
                val mainDispatcher = Dispatchers.Main
                val eventDispatcher = EventDispatcher(mainDispatcher)
                client = ZendeskClient(
                    ConversationDefaults.DEFAULT,
                    ZendeskClient.scope,
                    eventDispatcher,
                    SetupDefaults,
                    Tracker,
                )
            }
            return client
        }

        @JvmStatic
        fun deleteSurroundingText(
            connection: InputConnection,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean,
        ): Boolean {
            if (editable == null || beforeLength < 0 || afterLength < 0) {
                return false
            }
            val selectionStart = Selection.getSelectionStart(editable)
            val selectionEnd = Selection.getSelectionEnd(editable)
            // A selection with different start and end is refused; only a plain cursor is handled.
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                return false
            }
            var start = selectionStart
            var end: Int
            if (inCodePoints) {
                // Step back over whole code points; an unpaired surrogate makes the range invalid.
                var remainingBefore = maxOf(beforeLength, 0)
                val textLength = editable.length
                if (start < 0 || textLength < start || remainingBefore < 0) {
                    start = -1
                } else {
                    // pendingLow marks a low surrogate just passed; the next char back must be its
                    // high half. Example: "a😀" with the cursor at 3 and beforeLength 1 steps over
                    // the low and high halves and stops at 1.
                    var pendingLow = false
                    while (remainingBefore != 0) {
                        start--
                        if (start < 0) {
                            // Running off the start mid-pair is invalid; otherwise start clamps to
                            // 0 when fewer code points exist.
                            start = if (pendingLow) -1 else 0
                            break
                        }
                        val ch = editable[start]
                        if (pendingLow) {
                            if (!Character.isHighSurrogate(ch)) {
                                start = -1
                                break
                            }
                            remainingBefore--
                            pendingLow = false
                        } else if (!Character.isSurrogate(ch)) {
                            remainingBefore--
                        } else if (Character.isHighSurrogate(ch)) {
                            start = -1
                            break
                        } else {
                            pendingLow = true
                        }
                    }
                }

                // Step forward over whole code points in the same way.
                var remainingAfter = maxOf(afterLength, 0)
                var position = selectionEnd
                val length = editable.length
                if (position < 0 || length < position || remainingAfter < 0) {
                    end = -1
                } else {
                    // pendingHigh marks a high surrogate already stepped over; the next char must
                    // be its low half.
                    var pendingHigh = false
                    while (true) {
                        if (remainingAfter == 0) {
                            end = position
                            break
                        }
                        if (position >= length) {
                            // Reaching the end mid-pair is invalid; otherwise end clamps to the
                            // text length.
                            end = if (pendingHigh) -1 else length
                            break
                        }
                        val ch = editable[position]
                        if (pendingHigh) {
                            if (!Character.isLowSurrogate(ch)) {
                                end = -1
                                break
                            }
                            remainingAfter--
                            position++
                            pendingHigh = false
                        } else if (!Character.isSurrogate(ch)) {
                            remainingAfter--
                            position++
                        } else if (Character.isLowSurrogate(ch)) {
                            end = -1
                            break
                        } else {
                            position++
                            pendingHigh = true
                        }
                    }
                }
                if (start == -1 || end == -1) {
                    return false
                }
            } else {
                // Counts UTF-16 chars and clamps to the text. Example: cursor at 2 with
                // beforeLength 5 gives start 0.
                start = maxOf(selectionStart - beforeLength, 0)
                end = minOf(selectionEnd + afterLength, editable.length)
            }
            // Only emoji spans are looked at; a range with none leaves the text untouched.
            val spans = editable.getSpans(start, end, EmojiSpan::class.java)
            if (spans == null || spans.isEmpty()) {
                return false
            }
            // Widen the range so that every touched emoji span is removed completely.
            for (span in spans) {
                val spanStart = editable.getSpanStart(span)
                val spanEnd = editable.getSpanEnd(span)
                start = minOf(spanStart, start)
                end = maxOf(spanEnd, end)
            }
            // Clamped again because span bounds could lie outside the text.
            val deleteStart = maxOf(start, 0)
            val deleteEnd = minOf(end, editable.length)
            // The delete is wrapped in a batch edit so the input connection sees it as one change.
            connection.beginBatchEdit()
            editable.delete(deleteStart, deleteEnd)
            connection.endBatchEdit()
            return true
        }
    }
}
