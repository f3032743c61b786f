/*
 * Turns MessagingAction values into work on a MessagingViewModel. Each handler class checks the
 * action's type and skips the types it does not handle, so the same action can be offered to all
 * of them. Outgoing messages are built by pendingMessage and passed to lorlaVex.sendMessage.
 * Screen changes go through stateFlow updates, and per-conversation drafts go through
 * messagingStorage persistence.
 */
package app.conversation2

import androidx.lifecycle.viewModelScope
import app.util.toEpochMillis
import java.time.LocalDateTime
import java.util.UUID
import java.util.concurrent.TimeUnit
import zendesk.conversationkit.android.model.Author
import zendesk.conversationkit.android.model.Message
import zendesk.conversationkit.android.model.MessageContent
import zendesk.conversationkit.android.model.MessageStatus
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Handlers are extensions on MessagingViewModel so they can use its storage, state flow and
 * lorlaVex directly.
 */
sealed interface MessagingActionHandler {
    suspend fun MessagingViewModel.handleModelAction(
        action: MessagingAction,
    )
}

// Builds a locally created message that is still waiting to be sent.
private fun pendingMessage(
    content: MessageContent,
    metadata: Map<String, Any>? = null,
    payload: String? = null,
): Message {
    // The same random id is passed as the message id and again as a later constructor argument, so
    // the two identifiers of a new message match.
    val id = UUID.randomUUID().toString()
    val currentTime = LocalDateTime.now()
    // The created and received times are both the current local time. The numeric timestamp is
    // that time in epoch milliseconds truncated to whole seconds, so 1700000000999 ms becomes
    // 1700000000.0.
    return Message(
        id,
        Author(),
        MessageStatus.Pending(),
        currentTime,
        currentTime,
        TimeUnit.MILLISECONDS.toSeconds(toEpochMillis(currentTime)).toDouble(),
        content,
        metadata,
        null,
        id,
        payload
    )
}

/**
 * Handles the outgoing actions: text, postback, activity data and resends of failed messages.
 */
class SendMessageHandler : MessagingActionHandler {
    override suspend fun MessagingViewModel.handleModelAction(
        action: MessagingAction,
    ) {
        when (action) {
            is SendTextMessage -> {
                val message = pendingMessage(
                    content = MessageContent.Text(action.textMessage),
                    metadata = action.metadata,
                    payload = action.payload
                )
                lorlaVex.sendMessage(
                    message = message,
                    conversationId = action.conversationId
                )
                // After a text message is sent, the saved composer text for that conversation is
                // cleared, so the sent text is not restored as a draft.
                messagingStorage.updateMessagingUIPersistence(action.conversationId) { persistence ->
                    persistence.copy(composerText = "")
                }
            }

            is SendPostbackMessage -> {
                // The LOADING postback state is set in a separate coroutine on viewModelScope.
                // This handler does not wait for it before the postback is sent.
                viewModelScope.launch {
                    updatePostbackState(
                        action.actionId,
                        RequestState.LOADING,
                        action.text
                    )
                }
                // sendPostback runs on dispatcherIO, and the handler suspends until it returns.
                withContext(dispatcherIO) {
                    sendPostback(action, action.conversationId)
                }
            }

            is SendActivityData -> {
                lorlaVex.sendAction(
                    activityData = action.activityData,
                    conversationId = action.conversationId
                )
            }

            is ResendFailedMessage -> {
                // A resend passes the failed message on as stored, with no new id or timestamp.
                lorlaVex.sendMessage(action.failedMessageContainer.message, action.conversationId)
            }

            else -> {}
        }
    }
}

class UploadFilesHandler : MessagingActionHandler {
    override suspend fun MessagingViewModel.handleModelAction(
        action: MessagingAction,
    ) {
        if (action is UploadFilesMessage) {
            // Each upload becomes its own pending FileUpload message, and the messages are sent in
            // list order. An empty list sends nothing.
            action.uploads.forEach { upload ->
                val message = pendingMessage(
                    content = MessageContent.FileUpload(
                        upload.uri,
                        upload.name,
                        upload.size,
                        upload.mimeType
                    )
                )
                lorlaVex.sendMessage(message, action.conversationId)
            }
        }
    }
}

/**
 * Handles connection, composer, loading, paging and persistence events, most of them by updating
 * one field of stateFlow.
 */
class ClientLifecycleHandler : MessagingActionHandler {
    override suspend fun MessagingViewModel.handleModelAction(
        action: MessagingAction,
    ) {
        when (action) {
            is RetryConnectionEvent -> {
                lorlaVex.retryConnection()
            }

            is ShowComposerEvent -> {
                stateFlow.update { it.copy(messageComposerVisibility = 0) }
            }

            is HideComposerEvent -> {
                stateFlow.update { it.copy(messageComposerVisibility = 8) }
            }

            is HideLoadingAction -> {
                stateFlow.update { it.copy(status = 2) }
            }

            is ShowLoadingAction -> {
                stateFlow.update { it.copy(status = 3) }
            }

            is PersistComposerText -> {
                // Composer text is saved by loading the conversation's persistence, copying it
                // with the new text and saving it back.
                val label = messagingStorage.loadUiPersistence(action.conversationId)
                val updated = label.copy(composerText = action.composerText)
                messagingStorage.saveUiPersistence(updated)
            }

            is LoadMoreMessages -> {
                loadMoreMessages(action)
            }

            is ReloadConversationEvent -> {
                updateLoadingState(false)
            }

            is MarkConversationReadEvent -> {
                // Replaces the whole state with snapshotState() instead of changing a single
                // field.
                stateFlow.value = snapshotState()
            }

            is BottomSheetDismissedEvent -> {
                // The bottom sheet was dismissed.
                stateFlow.update { it.copy(bottomSheetVisible = false) }
            }

            is ClearErrorAction -> {
                stateFlow.update { it.copy(showPostbackError = false) }
            }

            else -> {}
        }
    }
}

class FormActionHandler : MessagingActionHandler {
    override suspend fun MessagingViewModel.handleModelAction(
        action: MessagingAction,
    ) {
        if (action is SendFormResponse) {
            val container = action.formMessageContainer
            // A failed form response is resent as the same message, with only its content swapped
            // for the new fields. Any other status leads to a fresh pending message.
            if (container.message.status is MessageStatus.Failed) {
                val updated = container.message.copy(
                    content = MessageContent.FormResponse(container.messageId, action.fields)
                )
                lorlaVex.sendMessage(updated, action.conversationId)
            } else {
                // Dropping the entry keyed by the form message's id removes that form's saved
                // field values, which StoredFormLoader would otherwise rebuild.
                messagingStorage.updateMessagingUIPersistence(action.conversationId) { persistence ->
                    persistence.copy(forms = persistence.forms - container.messageId)
                }
                val message = pendingMessage(
                    content = MessageContent.FormResponse(container.messageId, action.fields)
                )
                lorlaVex.sendMessage(message, action.conversationId)
            }
        }
    }
}
