/*
 * Starts its own backend and initialises the SDK against it through SdkComponentFactory, keeping
 * the messaging kit and every event its listener receives. Tests call init, then drive kit and
 * inspect backend. They use await or eventsOf so the main looper delivers pending events first.
 * close clears the client singleton and stops the backend.
 */
package lorlavex.state

import android.app.Activity
import android.os.Looper
import backend.MessagingBackend
import initargs.InitOptions
import java.time.LocalDateTime
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import messaging.ClientResult
import messaging.ClientSuccess
import messaging.ZendeskClient
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import zendesk.auth.SdkComponentFactory
import zendesk.conversationkit.android.model.Author
import zendesk.conversationkit.android.model.Message
import zendesk.conversationkit.android.model.MessageContent
import zendesk.conversationkit.android.model.MessageStatus

/** The backend stand-in, and the SDK set up on it as a host app does, with the kit's events recorded. */
class KitHarness {
    val backend = MessagingBackend().start()
    /**
     * Copy-on-write, so reads from the test never clash with listeners adding events. The list
     * survives repeated init calls, so events from earlier kits stay in it.
     */
    val events = CopyOnWriteArrayList<ConversationEvent>()
    lateinit var kit: LorlaVexApi

    fun init(channelKey: String = backend.channelKey()): ClientResult {
        // Clearing the singleton means each init starts without the previous client instance.
        ZendeskClient.instance = null
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val result = runBlocking { SdkComponentFactory(0).initialize(activity, channelKey, InitOptions()) }
        // On failure, kit is left as it was (still unset after a first call), and the result is
        // returned for the caller to check.
        if (result is ClientSuccess) {
            kit = (result.value as ZendeskClient).messaging as LorlaVexApi
            kit.addListener { events.add(it) }
        }
        return result
    }

    /** Runs the main looper, where the kit's events reach its listeners, until [condition] holds (realtime pushes are handled off the test's thread). */
    fun await(condition: () -> Boolean) {
        // The deadline is ten seconds, and the condition is checked every 20 ms.
        val end = System.currentTimeMillis() + 10_000
        fun met(): Boolean = shadowOf(Looper.getMainLooper()).idle().let { condition() }
        while (!met() && System.currentTimeMillis() < end) Thread.sleep(20)
        // One last check after the deadline fails the test with a message instead of returning
        // quietly.
        assertTrue("condition not met in time", met())
    }

    /** The events of type [T] the listeners have had, once the main looper has delivered those that came. */
    inline fun <reified T> eventsOf(): List<T> = shadowOf(Looper.getMainLooper()).idle().let { events.filterIsInstance<T>() }

    /** A text message made on the device, as the conversation screen makes one. */
    fun textMessage(text: String): Message {
        val id = UUID.randomUUID().toString()
        val now = LocalDateTime.now()
        // The random id serves both as the message id and as a later argument. The timestamp is in
        // seconds and keeps a fractional part.
        return Message(id, Author(), MessageStatus.Pending(), now, now, System.currentTimeMillis() / 1000.0, MessageContent.Text(text), null, null, id, null)
    }

    fun close() {
        ZendeskClient.instance = null
        backend.shutdown()
    }
}
