/*
 * Holds a suspending send function and a scope; report forwards its three arguments to send
 * unchanged. ReportProactiveEventTask is a launched task that calls report for the one event it
 * was built with.
 */
package messaging.proactive

import app.conversation2.LaunchedTask
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import message.event.EventType

/**
 * Reports what became of proactive messages (sent, opened, replied to) through [send], in
 * [coroutineScope]; it listens to the kit as ConversationEventHandler kind 2.
 */
class ProactiveMessageEventReporter(
    @JvmField val coroutineScope: CoroutineScope,
    private val send: suspend (type: EventType, campaignId: String, version: Int) -> Unit,
) {
    /**
     * Suspends as long as send does, and any exception from send reaches the caller.
     */
    suspend fun report(type: EventType, campaignId: String, version: Int) = send(type, campaignId, version)
}

/** Reports one event of the proactive message of [campaignId] at [version]. */
class ReportProactiveEventTask(
    private val reporter: ProactiveMessageEventReporter,
    private val campaignId: String,
    private val type: EventType,
    private val version: Int,
    completion: Continuation<*>?,
) : LaunchedTask() {
    /**
     * The constructor takes campaignId before type while report takes type first, so run reorders
     * them.
     */
    override suspend fun run(receiver: Any?) = reporter.report(type, campaignId, version)
}
