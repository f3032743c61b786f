/*
 * Lets Java code start the screen's suspend steps. Each class takes the values one step needs in
 * its constructor and, being a LaunchedTask, can be handed to a launcher; the launcher's invoke
 * runs run, which passes those values to a single suspend call. Most tasks add nothing to that
 * call. LaunchActionLambda and ConversationLaunchTask check conditions first, and
 * ConnectionTimeoutContinuation gives its call a scope of its own.
 */
package app.conversation2

import app.conversation.render.LazyProvider
import app.form.DisplayedField
import app.proactive.KeyboardDismissRegistry
import app.support2.LorlaVexFactory
import checks.ConversationChecks
import imageviewer.ImageViewerController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.coroutineScope
import messaging.provider.ProactiveMessagingHolder

// The screen's coroutine bodies that its Java files construct as classes, with the trailing
// continuation R8 left (unused); each runs the screen's call of the same name.

/** A realtime connection is back: the conversation shown is loaded again, and the banner's "reconnected" clears after a second. */
class RealtimeConnectedTask(private val viewModel: MessagingViewModel, completion: Continuation<*>?) : LaunchedTask() {
    /**
     * ConversationRefresher finishes before RetryDelayStep starts, as each call is awaited in
     * turn. The cast throws ClassCastException for a MessagingViewModel that is not a
     * ConversationScreenViewModel.
     */
    override suspend fun run(receiver: Any?) {
        ConversationRefresher(viewModel).executeRequest()
        RetryDelayStep(viewModel as ConversationScreenViewModel)
    }
}

/** Keeps a form field's draft. */
class StoreFormContinuation(
    private val viewModel: ConversationScreenViewModel,
    private val conversationId: String,
    private val formId: String,
    private val field: DisplayedField,
    completion: Continuation<*>?,
) : LaunchedTask() {
    override suspend fun run(receiver: Any?) = StoreFormValue(viewModel, conversationId, formId, field)
}

/** The typing timeout, in the scope of its own launch. */
class ConnectionTimeoutContinuation(private val provider: LazyProvider, private val conversationId: String, completion: Continuation<*>?) : LaunchedTask() {
    /**
     * coroutineScope returns only after everything launched inside TimeOutOfConnection has
     * finished, and a failure there cancels the rest. provider must be an ImageViewerController,
     * or the cast throws.
     */
    override suspend fun run(receiver: Any?) = coroutineScope { TimeOutOfConnection(this, provider as ImageViewerController, conversationId) }
}

/** Opens the camera for a photo to send. */
class CameraCaptureContinuation(
    private val coordinator: ConversationScreenCoordinator,
    private val runtimePermission: LorlaVexFactory,
    completion: Continuation<*>?,
) : LaunchedTask() {
    override suspend fun run(receiver: Any?) = CaptureFile(coordinator, runtimePermission)
}

/** Sends the files picked, once the conversation's id is known. */
class ConversationIdLoader(
    private val uploads: List<*>,
    private val coordinator: ConversationScreenCoordinator,
    completion: Continuation<*>?,
) : LaunchedTask() {
    override suspend fun run(receiver: Any?) = ConversationIdLoader(uploads, coordinator)
}

/** Fills [result] with the forms' drafts of the conversation (StoredFormLoader). */
class ConversationRefreshLambda(
    private val viewModel: MessagingViewModel,
    private val conversationId: String,
    private val result: LinkedHashMap<String, app.form.StoredFormState>,
    completion: Continuation<*>?,
) : LaunchedTask() {
    override suspend fun run(receiver: Any?) = StoredFormLoader(viewModel, conversationId, result).load()
}

/** A host action to launch: what it points at opens as a carousel item's link does. */
class LaunchActionLambda(
    private val coordinator: ConversationScreenCoordinator,
    private val target: Any?,
    private val extra: Any?,
    completion: Continuation<*>?,
) : LaunchedTask() {
    override suspend fun run(receiver: Any?) {
        // A null target does nothing. extra is passed as the first argument when it is an Int and
        // 2 is passed otherwise; for example, extra "x" gives handleUri(2, target.toString()).
        if (target != null) coordinator.uriHandler.handleUri(extra as? Int ?: 2, target.toString())
    }
}

/** On resume: the conversation is marked read, unless a dismissal is under way or it is not shown yet (MarkAsReadTask's rule). */
class ConversationLaunchTask(private val coordinator: ConversationScreenCoordinator, private val conversationId: String, completion: Continuation<*>?) : LaunchedTask() {
    override suspend fun run(receiver: Any?) {
        // Both conditions are checked once, when run starts, and are not waited for: if isReady
        // returns false, the conversation is not marked read by this task.
        if (KeyboardDismissRegistry.pendingDismiss == null && coordinator.isReady()) coordinator.markAsRead(conversationId)
    }
}

/** On resume, once the conversation is shown: the proactive notifications pending are cleared, as the user now sees the conversation. */
class ConversationFollowUpTask(private val coordinator: ConversationScreenCoordinator, private val conversationId: String, completion: Continuation<*>?) : LaunchedTask() {
    override suspend fun run(receiver: Any?) {
        // Notifications are cleared only after awaitReady returns; when getManager returns null,
        // nothing is cleared.
        coordinator.awaitReady()
        ProactiveMessagingHolder.getManager()?.clearNotifications(null)
    }
}
