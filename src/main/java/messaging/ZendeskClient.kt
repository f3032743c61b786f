/*
 * Bundles one set-up SDK: its messaging, scope, event dispatcher, setup defaults, tracker and
 * optional credentials. messagingComponent is filled in after construction. The companion holds
 * the single instance, a coroutine Mutex guarding it, and a shared background scope.
 */
package messaging

import app.auth.AuthRequest
import events.EventDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Mutex
import scope.MainScope
import setup.SetupDefaults
import tracking.Tracker

/**
 * The SDK a host app starts with a channel key: its messaging (the kit, or ConversationDefaults when
 * it is not set up), the scope its work runs in, the dispatcher of its events and the credentials it
 * was set up with. One instance, made under [lock], serves the whole process.
 */
class ZendeskClient(
    @JvmField val messaging: Any,
    @JvmField val coroutineScope: MainScope,
    @JvmField val eventDispatcher: EventDispatcher,
    @JvmField val setupDefaults: SetupDefaults,
    @JvmField val tracker: Tracker,
    @JvmField val credentials: AuthRequest? = null,
) {
    /** The messaging part the screens are wired from, made at setup. */
    @JvmField
    var messagingComponent: app.core.MessagingComponent? = null

    companion object {
        @JvmStatic
        @Volatile
        var instance: ZendeskClient? = null

        /**
         * A kotlinx Mutex is not reentrant, so code already holding it must not lock it again or
         * it suspends forever.
         */
        @JvmField
        val lock = Mutex()

        /** The SDK's scope, off the main thread; a failed job does not cancel the others. */
        @JvmField
        val scope: MainScope = object : MainScope {
            // Being held in the companion, this scope is created once when the class is first used
            // and is shared by every client.
            override val coroutineContext = SupervisorJob() + Dispatchers.Default
        }
    }
}
