/*
 * Wires the activity's callbacks, permission settings and screen into the conversations list view
 * model, and aligns the stored color theme with ThemeColors.current. It then collects the view
 * model's stateFlow and renders the screen for every state. Since a StateFlow never completes,
 * collection suspends for as long as the calling coroutine lives. The event listener is added on
 * start and removed on completion, which includes cancellation.
 */
package app.conversationslist

import app.conversation2.ConversationActionLambda
import chat.items.ThemeColors
import navigation.ImageViewerNavigator
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListActivity

/**
 * The suppression covers the cast of ConversationsListStartCoroutine to a FlowCollector action
 * further down.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun ConversationsListActivity.ConversationsListBinder() {
    val viewModel = conversationsListScreenViewModel
    val screen = conversationListScreen
    viewModel.apply {
        onPermissionGranted = { ConversationsListActivityAction(this@ConversationsListBinder, 1).invoke() }
        onPermissionDenied = this@ConversationsListBinder::finish
        onRetry = viewModel::loadMoreConversations
        // Retry and dismiss both lead to the same pagination call. That call returns early when
        // nothing more can load or a page is already loading.
        onDismiss = viewModel::loadMoreConversations
        runtimePermission = this@ConversationsListBinder.runtimePermission
        permissionsToRequest = permissionsList
        conversationListScreen = screen
        onConversationSelected = ConversationActionLambda(4, this@ConversationsListBinder)
        onBackButtonClicked = ConversationsListActivityAction(this@ConversationsListBinder, 0)
    }
    ImageViewerNavigator.open(this, featureFlagManager.isUserColorsEnabled, messagingSettings, userLightColors, userDarkColors)

    // Update the screen to reflect the changes to light and dark colors
    val colorTheme = ThemeColors.current
    val stateFlow = conversationsListScreenViewModel.stateFlow
    if (stateFlow.value.colorTheme != colorTheme) {
        stateFlow.value = stateFlow.value.copy(colorTheme = colorTheme)
    }

    // Chained onStart actions run from the last one inward. So ConversationsListStartCoroutine
    // runs before the listener is added, and rendering through onEach begins only after both.
    conversationsListScreenViewModel.stateFlow
        .onEach { viewModel.conversationListScreen?.render(ConversationsListStateRenderer(viewModel, it, 1)) }
        .onStart { viewModel.lorlaVex.addEventListener(viewModel.eventListener) }
        // The first load: the view model looks at the kit's user (ConversationsListStartCoroutine).
        .onStart(ConversationsListStartCoroutine(viewModel, null) as suspend FlowCollector<ConversationsListScreenState>.() -> Unit)
        .onCompletion { viewModel.lorlaVex.removeEventListener(viewModel.eventListener) }
        .collect { }
}
