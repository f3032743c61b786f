/*
 * Plays the host app for the screen tests: it starts a MessagingBackend, initializes the SDK with
 * that backend's channel key, and opens ConversationActivity from the intent the kit builds. It
 * then reads and drives the view tree. Construction must come first, open before anything that
 * reads activity, and close last, since screen is lateinit and the SDK client is process-wide
 * state. await and settle pump the main looper in 20 ms steps with real sleeps between them. That
 * way posted UI work runs while the backend and network threads get real time.
 */
package zendesk.messaging.android.internal.conversationscreen

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.auth.AuthRequest
import app.conversation2.ConversationActivityIntent
import backend.MessagingBackend
import initargs.InitOptions
import kotlinx.coroutines.runBlocking
import messaging.ZendeskClient
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import zendesk.auth.SdkComponentFactory

/**
 * The host app's part, as the tests and the launcher play it: the backend stand-in, the SDK set up
 * from its channel key, and the conversation screen opened with the intent the kit builds.
 */
class ScreenHarness {
    val backend = MessagingBackend().start()
    lateinit var screen: ActivityController<ConversationActivity>

    init {
        // Cleared so that initialize below does not meet a client left by an earlier test.
        ZendeskClient.instance = null
        // A throwaway activity, set up only to give initialize an Activity.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        runBlocking { SdkComponentFactory(0).initialize(host, backend.channelKey(), InitOptions()) }
    }

    /**
     * Read through the controller each time, so after a reopen it is the new activity.
     */
    val activity: ConversationActivity get() = screen.get()

    /** Opens the screen on [conversationId] (null: the one the screen picks) and waits for it to show one. */
    fun open(conversationId: String? = null): ConversationActivity {
        // Never set up; it only serves as the intent's context.
        val context = Robolectric.buildActivity(Activity::class.java).get()
        val intent = ConversationActivityIntent(context, AuthRequest(backend.channelKey()), conversationId).intent
        screen = Robolectric.buildActivity(ConversationActivity::class.java, intent).setup()
        // Returns only once the view model holds a conversation, so conversationId works after
        // open.
        await { activity.conversationScreenViewModel.state.value.conversation != null }
        return activity
    }

    /**
     * Throws while no conversation is shown.
     */
    val conversationId: String get() = activity.conversationScreenViewModel.state.value.conversation!!.id

    /** Runs the main looper until [condition] holds (the SDK works off it too), or fails after 10 s. */
    fun await(condition: () -> Boolean) {
        // The deadline is wall-clock time, since the condition may wait on other threads, not on
        // the looper's clock.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // The condition is checked after each pump, so even one already true costs a 20 ms
            // idle.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (condition()) return
            // On timeout the failure lists every text shown, to reveal what the screen had
            // instead.
            check(System.currentTimeMillis() < end) { "not shown in time:\n" + texts() }
            // A real sleep lets background threads move on between pumps.
            Thread.sleep(20)
        }
    }

    /** Runs the main looper for a moment. */
    fun settle(millis: Long = 300) {
        // With the default 300 ms there are at most 15 rounds, since each sleeps 20 ms.
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** The texts the screen shows, one line each, in the order of its views. */
    fun texts(root: View = activity.window.decorView): List<String> = buildList {
        // A hidden view drops its whole subtree, and parents come before children in child order,
        // which the tests' indexOf checks rely on.
        if (root.visibility != View.VISIBLE) return@buildList
        if (root is TextView && root.text.isNotEmpty()) add(root.text.toString())
        if (root is ViewGroup) for (i in 0 until root.childCount) addAll(texts(root.getChildAt(i)))
    }

    fun view(text: String, root: View = activity.window.decorView): View? {
        if (root.visibility != View.VISIBLE) return null
        // Whole-text match, so a label spanning lines must be given whole.
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) view(text, root.getChildAt(i))?.let { return it }
        return null
    }

    /** The first view of type [T] the screen shows. */
    inline fun <reified T : View> find(): T? = find(T::class.java, activity.window.decorView) as T?

    fun find(type: Class<*>, root: View): View? {
        // Unlike texts and view, this descends into hidden groups; only the match itself must be
        // visible.
        if (type.isInstance(root) && root.visibility == View.VISIBLE) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(type, root.getChildAt(i))?.let { return it }
        return null
    }

    /** Taps the view that shows [text] (the nearest one that takes taps: it or a parent); as a user's tap, it does nothing on a disabled view. */
    fun tap(text: String) {
        await { view(text) != null }
        var target: View = view(text)!!
        // A label inside a clickable row taps the row; if no ancestor listens, the walk ends at
        // the decor view.
        while (!target.hasOnClickListeners() && target.parent is View) target = target.parent as View
        if (target.isEnabled) target.performClick()
    }

    val composer: android.widget.EditText get() = activity.findViewById(zendesk.messaging.R.id.zma_message_input)

    /** Types [text] in the composer and sends it. */
    fun send(text: String) {
        composer.setText(text)
        // Goes through tap, so a disabled send button leaves the text unsent.
        tap(activity.getString(zendesk.messaging.R.string.zuia_send_button))
    }

    /** The entries the message log shows. */
    fun entries(): List<Any?> =
        (activity.findViewById<androidx.recyclerview.widget.RecyclerView>(zendesk.messaging.R.id.zma_message_list).adapter as y0.C_2).c.f

    /** The stand-in's messages of the conversation shown, by text. */
    fun backendTexts(): List<String?> = backend.conversations.getValue(conversationId).messages.map { it.text }

    /** Picks [file] in the attach menu's gallery, as the system picker would hand it back. */
    fun attach(file: java.io.File) {
        // Registers Files under its authority, so queries for the picked URI's name and size
        // resolve.
        org.robolectric.Robolectric.setupContentProvider(Files::class.java, Files.AUTHORITY)
        // Maps png to image/png, the type the upload is then sent with.
        shadowOf(android.webkit.MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping(file.extension, "image/${file.extension}")
        tap("+")
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(zendesk.messaging.R.id.zuia_attachment_gallery).performClick()
        await { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // The gallery starts a picker for a result, which is taken off the queue here so it can be
        // answered.
        val picker = shadowOf(activity).nextStartedActivityForResult
        // The URI's path is the file's absolute path, which Files.query reads back.
        val uri = android.net.Uri.parse("content://${Files.AUTHORITY}${file.absolutePath}")
        // Opening the URI streams the file itself.
        shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        // Answers the picker as the system would, with the URI as its data.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, android.content.Intent().setData(uri))
    }

    /** The files the picker hands back: each by its path, with its name and size. */
    class Files : android.content.ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: android.net.Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            android.database.MatrixCursor(arrayOf("_display_name", "_size")).apply {
                // Projection and selection are ignored: always one row, taken from the file at the
                // URI's path.
                java.io.File(uri.path!!).let { addRow(arrayOf(it.name, it.length())) }
            }
        override fun getType(uri: android.net.Uri) = null
        override fun insert(uri: android.net.Uri, values: android.content.ContentValues?) = null
        override fun delete(uri: android.net.Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: android.net.Uri, v: android.content.ContentValues?, s: String?, a: Array<String>?) = 0

        companion object {
            const val AUTHORITY = "messaging.test.files"
        }
    }

    /**
     * Checks isInitialized because a test may end before open; the screen is closed before the
     * client is cleared and the backend shut down.
     */
    fun close() {
        // A screen left in front would stay registered as the one in front for the next test, and
        // one left in its window would lay out, on the next test's looper, what the kit posts late.
        if (::screen.isInitialized && !activity.isDestroyed) screen.close()
        ZendeskClient.instance = null
        backend.shutdown()
    }
}
