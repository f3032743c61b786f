/*
 * Gives the conversation screen's types and calls the other names its Kotlin code uses: type
 * aliases, two stateless actions, and thin functions and extension properties that each forward to
 * one existing member. Apart from casts that fail on the wrong type, only SendMessageOnDispatcher
 * adds a rule of its own: it sends a postback only for a Postback action.
 */
package app.conversation2

import app.screen.ConversationScreenAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// The screen's actions, parts and calls under the other names its Kotlin files give them.

typealias MessagingAction = ConversationScreenAction
/**
 * These aliases create no new types, so each alias and its target can be used interchangeably
 * everywhere.
 */
typealias ConversationLoadedAction = UploadFilesMessage
typealias ConversationRecord = SendPostbackMessage
typealias ConversationEvent = SendActivityData
typealias RenderUpdate = QuickReplyRenderLambda
/**
 * This is the name LaunchFilePicker uses to build the collector for its activity results.
 */
typealias ActivityResultCollector = UploadListCollector

/** The spinner shows or hides (the status it stands for: 3 loading, 2 shown). */
object ShowLoadingAction : ConversationScreenAction
/**
 * Like ShowLoadingAction, this is an object with no state, so equality with it is identity.
 */
object HideLoadingAction : ConversationScreenAction

/** The view model's listener on the kit: ConversationEventHandler kind 0. */
fun LorlaVexListener(viewModel: MessagingViewModel) = ConversationEventHandler(0, viewModel)

/** The collector that renders the image viewer with each screen state (DispatchTask kind 1); configuration is the image it shows. */
fun StateCollector(kind: Int, target: Any, configuration: String): FlowCollector<Any?> = app.flow.DispatchTask(kind, target)

/** A postback's request: its payload (the conversation it is posted in). */
class PostbackConfig(@JvmField val payload: String) : app.compat.ImageLoadConfig()

/** Collects the flow of com.google.android.material.datepicker.h_2 (its flow role: g is the flow). */
@Suppress("UNCHECKED_CAST")
suspend fun com.google.android.material.datepicker.h_2.z(collector: FlowCollector<Any?>) = (g as Flow<Any?>).collect(collector)

/** The image an intent opens the image viewer on (its INTENT_URI extra). */
val android.content.Intent.imageUri: String? get() = IntentExtras.intentUriKey.get(this, IntentExtras.intentProperties[0])

/** A form field's value as kept: its position in the form is its index. */
val app.form.DisplayedField.index: Int get() = position

/** The proactive manager's scope, as the view model names it. */
val app.proactive.ProactiveMessagingManager.scope get() = coroutineScope

/** Tells what became of the proactive message [proactiveMessageId] (kind 1 opened, 2 replied to). */
suspend fun app.proactive.ProactiveMessagingManager.trackEvent(kind: Int, proactiveMessageId: Int?) =
    messaging.core.ProactiveEventTask(proactiveMessageId, this, kind, null).run(null)

/** Posts back [action] (a postback button) in [conversationId], [text] being its text. */
suspend fun SendMessageOnDispatcher(viewModel: ConversationScreenViewModel, conversationId: String, action: MessageAction, text: String) {
    // Returns with nothing sent when action is not a Postback or its a is null. Otherwise a
    // SendPostbackMessage is built and passed to sendPostback with the same conversation id.
    val actionId = (action as? zendesk.conversationkit.android.model.MessageAction.Postback)?.a ?: return
    viewModel.sendPostback(SendPostbackMessage(conversationId, actionId, text), conversationId)
}
