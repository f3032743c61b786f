/*
 * Builds a chain of view model subclasses on MessagingViewModel: ConversationStore, then
 * ConversationViewModel, then ConversationScreenViewModel. Each passes the same thirteen
 * constructor values up unchanged and adds no members, so all behaviour comes from
 * MessagingViewModel. An instance of the last class therefore satisfies a parameter typed as any
 * class above it, and ConversationRepository is only a second name for the base class, not a type
 * of its own.
 */
package app.conversation2

import androidx.lifecycle.SavedStateHandle
import app.compat.TaggedDelegate
import app.featureflags.FeatureFlagStore
import app.messagelog.MessageLogEntryMapper
import app.proactive.KeyboardDismissRegistry
import app.settings.MessagingSettings
import app.storage.MessagingRepository
import chat.items.ThemeColors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import lorlavex.state.LorlaVexApi

// The conversation screen's view model is MessagingViewModel; its other files name it
// ConversationStore, ConversationViewModel, ConversationScreenViewModel and ConversationRepository.
// The factory makes a ConversationScreenViewModel, which is each of them.

typealias ConversationRepository = MessagingViewModel

/**
 * The parameters are not declared val, so this class keeps no copy of them; they go to
 * MessagingViewModel's constructor in the same order.
 */
open class ConversationStore(
    messagingSettings: MessagingSettings,
    colorTheme: ThemeColors,
    lorlaVex: LorlaVexApi,
    messageLogEntryMapper: MessageLogEntryMapper,
    messagingStorage: MessagingRepository,
    newMessagesDividerHandler: TaggedDelegate,
    savedStateHandle: SavedStateHandle,
    visibleScreenTracker: KeyboardDismissRegistry,
    sdkCoroutineScope: CoroutineScope,
    conversationId: String?,
    featureFlagManager: FeatureFlagStore,
    dispatcherIO: CoroutineDispatcher,
    dispatcherComputation: CoroutineDispatcher,
) : MessagingViewModel(
    messagingSettings, colorTheme, lorlaVex, messageLogEntryMapper, messagingStorage, newMessagesDividerHandler,
    savedStateHandle, visibleScreenTracker, sdkCoroutineScope, conversationId, featureFlagManager, dispatcherIO,
    dispatcherComputation,
)

/**
 * The argument order must match ConversationStore's parameters exactly. Several parameters share a
 * type (both dispatchers are CoroutineDispatcher), so a swap would still compile.
 */
open class ConversationViewModel(
    messagingSettings: MessagingSettings,
    colorTheme: ThemeColors,
    lorlaVex: LorlaVexApi,
    messageLogEntryMapper: MessageLogEntryMapper,
    messagingStorage: MessagingRepository,
    newMessagesDividerHandler: TaggedDelegate,
    savedStateHandle: SavedStateHandle,
    visibleScreenTracker: KeyboardDismissRegistry,
    sdkCoroutineScope: CoroutineScope,
    conversationId: String?,
    featureFlagManager: FeatureFlagStore,
    dispatcherIO: CoroutineDispatcher,
    dispatcherComputation: CoroutineDispatcher,
) : ConversationStore(
    messagingSettings, colorTheme, lorlaVex, messageLogEntryMapper, messagingStorage, newMessagesDividerHandler,
    savedStateHandle, visibleScreenTracker, sdkCoroutineScope, conversationId, featureFlagManager, dispatcherIO,
    dispatcherComputation,
)

/**
 * Final, ending the chain. Like the classes above, it passes a null conversationId on as it is.
 */
class ConversationScreenViewModel(
    messagingSettings: MessagingSettings,
    colorTheme: ThemeColors,
    lorlaVex: LorlaVexApi,
    messageLogEntryMapper: MessageLogEntryMapper,
    messagingStorage: MessagingRepository,
    newMessagesDividerHandler: TaggedDelegate,
    savedStateHandle: SavedStateHandle,
    visibleScreenTracker: KeyboardDismissRegistry,
    sdkCoroutineScope: CoroutineScope,
    conversationId: String?,
    featureFlagManager: FeatureFlagStore,
    dispatcherIO: CoroutineDispatcher,
    dispatcherComputation: CoroutineDispatcher,
) : ConversationViewModel(
    messagingSettings, colorTheme, lorlaVex, messageLogEntryMapper, messagingStorage, newMessagesDividerHandler,
    savedStateHandle, visibleScreenTracker, sdkCoroutineScope, conversationId, featureFlagManager, dispatcherIO,
    dispatcherComputation,
)

/** The factory under the name the image viewer's setup gives it. */
typealias ConversationScreenViewModelFactory = ConversationViewModelFactory
