/*
 * Each test builds ServiceHolder through a different constructor and drives a different service
 * with it. The services are shared preferences reached through pigeon messages on a
 * BinaryMessenger, a URL launcher that picks a web view or a custom tab, AES storage whose key
 * outlives an instance, an AES-CMAC function, a constraint-layout measure, a proactive
 * notification, and firebase_messaging's background channel. Robolectric supplies the application,
 * package manager, notification manager and started intents that the asserts inspect. The two hex
 * helpers convert between hex text and bytes for the CMAC vectors.
 */
package app.multi

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import androidkeystore.AndroidKeyStoreProvider
import androidx.constraintlayout.core.widgets.ConstraintAnchor
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour
import channel.EnvelopeCodec
import app.support.TaggedHandler
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService
import io.flutter.plugins.urllauncher.WebViewActivity
import java.security.Key
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import launcher.BrowserOptions
import launcher.HostActivity
import launcher.WebViewOptions
import layout.Measurer
import lorlavex.state.KitHarness
import layout.Widget
import layout.WidgetContainer
import messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import platform.channel.BinaryMessenger
import platform.channel.MethodChannel
import plugin.MethodResultSink
import prefs.StringListType
import support.AppState
import support.SharedProvider
import support.ValueCodec
import io.flutter.plugin.common.StandardMessageCodec
import zendesk.messaging.android.internal.conversationscreen.ConversationActivity

@RunWith(RobolectricTestRunner::class)
class ServiceHolderTest {
    private val context = RuntimeEnvironment.getApplication()

    /** The Flutter engine's part: the plugin registers on the messenger, and Dart's calls arrive as pigeon messages. */
    @Test
    fun sharedPreferencesAreSetAndReadBackThroughTheMessenger() {
        val messenger = BinaryMessenger()
        ServiceHolder(messenger, context, ValueCodec(7))
        // Sends one pigeon call and returns the single element of the decoded reply. reply!! fails
        // if no reply arrived during send, and single fails on a reply list of any other length.
        // Every call appends the same final argument, listOf(null, false), after the method's own
        // arguments.
        fun dart(method: String, vararg args: Any?): Any? {
            var reply: List<*>? = null
            val channel = "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesAsyncApi.$method.shared_preferences"
            messenger.send(channel, StandardMessageCodec.INSTANCE.encodeMessage(args.toList() + listOf(listOf(null, false)))) {
                reply = StandardMessageCodec.INSTANCE.decodeMessage(it) as List<*>
            }
            return reply!!.single()
        }
        // This value is stored and read back as one opaque string; getStringList later pairs it
        // with the JSON_ENCODED type.
        val jsonList = "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu![\"x\"]"
        dart("setString", "name", "Ada")
        dart("setDouble", "ratio", 1.5)
        dart("setInt", "count", 3)
        dart("setDeprecatedStringList", "tags", listOf("a", "b"))
        dart("setEncodedStringList", "json", jsonList)
        assertEquals("Ada", dart("getString", "name"))
        assertEquals(1.5, dart("getDouble", "ratio"))
        // Ints come back as Long, both from getInt and from getAll.
        assertEquals(3L, dart("getInt", "count"))
        // A list stored through the deprecated setter is read back with
        // getPlatformEncodedStringList.
        assertEquals(listOf("a", "b"), dart("getPlatformEncodedStringList", "tags"))
        assertEquals(listOf(jsonList, StringListType.JSON_ENCODED.ordinal), dart("getStringList", "json"))
        assertEquals(mapOf("name" to "Ada", "ratio" to 1.5, "count" to 3L, "tags" to listOf("a", "b"), "json" to jsonList), dart("getAll", null))
        dart("clear", listOf("name"))
        assertEquals(null, dart("getString", "name"))
        // "count" survived the clear, so clear only removed the listed key, and getKeys answers
        // only the requested keys that still exist.
        assertEquals(listOf("count"), dart("getKeys", listOf("count", "name")))
    }

    @Test
    fun urlLauncherAnswersWhetherAUrlIsHandledAndStartsAWebViewOrACustomTab() {
        val url = "https://example.com/help"
        val launcher = ServiceHolder(context, 9)
        // Nothing resolves ACTION_VIEW for this URL yet; registering one resolving activity makes
        // canHandleUrl return true.
        assertFalse(launcher.canHandleUrl(url))
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.browser"; name = "org.browser.Main" } }
        shadowOf(context.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser)
        assertTrue(launcher.canHandleUrl(url))

        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // Both launches below show up as this activity's started intents, so they go through the
        // activity set in third.
        launcher.third = activity
        // a header a custom tab does not forward keeps the page in the in-app web view
        assertTrue(launcher.openUrlInApp(url, true, WebViewOptions(true, false, mapOf("X-Token" to "t")), BrowserOptions(true)))
        val webView = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, webView.component!!.className)
        assertEquals(url, webView.getStringExtra("url"))
        // Headers reach the web view as a Bundle stored under the browser headers extra.
        assertEquals("t", webView.getBundleExtra("com.android.browser.headers")!!.getString("X-Token"))

        // The same call with only an Accept header takes the custom-tab path, so the choice rests
        // on the headers alone.
        assertTrue(launcher.openUrlInApp(url, true, WebViewOptions(true, false, mapOf("Accept" to "text/html")), BrowserOptions(true)))
        val tab = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, tab.action)
        assertEquals(url, tab.dataString)
        assertEquals(1, tab.getIntExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 0))
    }

    @Test
    fun secureStorageEncryptsUnderAnAesKeyThatIsKeptWrappedAcrossInstances() {
        // Registers the Android key store provider in the test JVM before any storage is built.
        AndroidKeyStoreProvider.install()
        val cipher = ServiceHolder(context, TaggedHandler(context, 17))
        val sealed = cipher.encrypt("secret".toByteArray())
        // a fresh IV each time
        assertFalse(sealed.contentEquals(cipher.encrypt("secret".toByteArray())))

        val later = ServiceHolder(context, TaggedHandler(context, 17))
        // A second instance built from the same arguments ends up with an equal key in third.
        assertEquals(cipher.third, later.third)
        val aes = Cipher.getInstance("AES/CBC/PKCS7Padding")
        // The sealed bytes are a 16-byte IV followed by the CBC ciphertext: the IV is read from
        // offset 0, and decryption uses the rest starting at offset 16.
        aes.init(Cipher.DECRYPT_MODE, later.third as Key, IvParameterSpec(sealed, 0, 16))
        assertEquals("secret", String(aes.doFinal(sealed, 16, sealed.size - 16)))
    }

    /** RFC 4493's AES-CMAC examples. */
    @Test
    fun aesCmacPrfGivesTheKnownTags() {
        val prf = ServiceHolder(hex("2b7e151628aed2a6abf7158809cf4f3c"))
        val message = hex("6bc1bee22e409f96e93d7e117393172aae2d8a571e03ac9c9eb76fac45af8e5130c81c46a35ce411")
        // The 0-byte and 40-byte inputs end in a partial block and the 16-byte input in a full
        // block, so both of CMAC's final-block paths are checked.
        assertEquals("bb1d6929e95937287fa37d129b756746", hex(prf.compute(ByteArray(0), 16)))
        assertEquals("070a16b46b4d4144f79bdd9dd04a287c", hex(prf.compute(message.copyOf(16), 16)))
        assertEquals("dfa66747de9ae63030ca32611497c827", hex(prf.compute(message, 16)))
        // A length of 4 returns the first four bytes of the same 16-byte tag.
        assertEquals("dfa66747", hex(prf.compute(message, 4)))
    }

    @Test
    fun theConstraintMeasureSizesWidgetsThroughTheMeasurerAndSolvesTheLayout() {
        val container = WidgetContainer()
        val label = Widget().apply {
            horizontalDimensionBehaviour = DimensionBehaviour.WRAP_CONTENT
            connect(ConstraintAnchor.Type.LEFT, container, ConstraintAnchor.Type.LEFT)
            connect(ConstraintAnchor.Type.TOP, container, ConstraintAnchor.Type.TOP)
        }
        val bar = Widget().apply {
            horizontalDimensionBehaviour = DimensionBehaviour.MATCH_CONSTRAINT
            height = 10
            connect(ConstraintAnchor.Type.LEFT, label, ConstraintAnchor.Type.RIGHT)
            connect(ConstraintAnchor.Type.RIGHT, container, ConstraintAnchor.Type.RIGHT)
            connect(ConstraintAnchor.Type.TOP, container, ConstraintAnchor.Type.TOP)
        }
        container.add(label)
        container.add(bar)
        val basicMeasure = ServiceHolder(container)
        basicMeasure.updateHierarchy(container)
        // Only bar, the MATCH_CONSTRAINT widget, is collected into first; label wraps its content.
        assertEquals(listOf(bar), basicMeasure.first)

        // a text of 40 by 20 with its baseline at 15
        val measurer = Measurer { _, measure ->
            measure.measuredWidth = 40
            measure.measuredHeight = 20
            measure.measuredHasBaseline = true
            measure.measuredBaseline = 15
        }
        // The measurer's results are copied onto label: width 40 and baseline distance 15.
        assertFalse(basicMeasure.measure(0, label, measurer))
        assertEquals(40, label.width)
        assertEquals(15, label.baselineDistance)
        // When solved at 200 by 100, label sits at x 0 with width 40. Bar, stretched from label's
        // right edge to the container's right edge, gets x 40 and width 200 - 40 = 160.
        basicMeasure.solveWithSize(container, 1, 200, 100)
        assertEquals(200, container.width)
        assertEquals(40, bar.x)
        assertEquals(160, bar.width)
    }

    @Test
    fun theProactiveNotificationOpensTheConversationOfTheCurrentSession() {
        val kit = KitHarness()
        try {
            // init sets up the kit session whose channel key the notification intent must carry.
            kit.init()
            val notifier = ServiceHolder(SharedProvider(14), context)
            notifier.showNotification("Hello", 7, "Can we help?")
            val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(7)
            assertEquals("Hello", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
            assertEquals("Can we help?", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
            assertEquals("PROACTIVE_MESSAGING_NOTIFICATION_CHANNEL_ID", posted.channelId)
            val opens = shadowOf(posted.contentIntent).savedIntent
            assertEquals(ConversationActivity::class.java.name, opens.component!!.className)
            // The intent opens the conversation screen with the current channel key as credentials
            // and the notification's own id, 7.
            assertEquals("channelKey=" + kit.backend.channelKey(), opens.getStringExtra("CREDENTIALS"))
            assertEquals(7, opens.getIntExtra("NOTIFICATION_ID", 0))
            assertEquals(listOf(7), notifier.third)
        } finally {
            // close runs even when an assert fails, so each test's harness is shut before the next
            // test starts.
            kit.close()
        }
    }

    /** firebase_messaging's background executor: Dart's initialized call on the background channel hands Dart the queued messages and is answered true. */
    @Test
    fun theBackgroundChannelHandsDartTheQueuedMessagesAndAnswersItsInitializedCall() {
        val name = "plugins.flutter.io/firebase_messaging_background"
        // one messenger each way, so the executor's calls reach Dart's handler and Dart's reach the executor
        val (toDart, fromDart) = List(2) { BinaryMessenger() }
        val received = mutableListOf<Any?>()
        MethodChannel(toDart, name, EnvelopeCodec.INSTANCE).setMethodCallHandler { call, r -> received += (call.arguments as Map<*, *>)["message"]; r.success(null) }
        // second carries the executor's calls toward the Dart-side handler registered just above.
        val executor = ServiceHolder(1).apply { second = MethodChannel(toDart, name, EnvelopeCodec.INSTANCE); third = 42L }
        MethodChannel(fromDart, name, EnvelopeCodec.INSTANCE).setMethodCallHandler(executor)
        FlutterFirebaseMessagingBackgroundService.n = executor
        AppState.applicationContext = context // the plugin sets it when it attaches
        // Queues two intents before Dart is ready, each holding a RemoteMessage whose
        // google.message_id is m1 or m2.
        listOf("m1", "m2").forEach { FlutterFirebaseMessagingBackgroundService.m += Intent().putExtra("notification", RemoteMessage(Bundle().apply { putString("google.message_id", it) })) }

        var answer: Any? = null
        MethodChannel(fromDart, name, EnvelopeCodec.INSTANCE).invokeMethod("MessagingBackground#initialized", null, object : MethodResultSink {
            override fun success(result: Any?) { answer = result }
            override fun error(details: Any?, code: String?, message: String?) {}
            override fun notImplemented() {}
        })
        // answer is already set when invokeMethod returns, so the whole exchange completes during
        // that call.
        assertEquals(true, answer)
        // Each queued message reached Dart, in order, under the "message" argument, and its
        // google.message_id appears there as messageId.
        assertEquals(listOf("m1", "m2"), received.map { (it as Map<*, *>)["messageId"] })
        assertTrue(FlutterFirebaseMessagingBackgroundService.m.isEmpty())
    }

    /**
     * Parses two hex digits per byte; an odd trailing digit is dropped because length / 2 rounds
     * down.
     */
    private fun hex(text: String) = ByteArray(text.length / 2) { text.substring(2 * it, 2 * it + 2).toInt(16).toByte() }

    /**
     * Writes each byte as two lowercase digits; %02x on a negative Byte prints its unsigned value,
     * so 0xbb stays "bb".
     */
    private fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }
}
