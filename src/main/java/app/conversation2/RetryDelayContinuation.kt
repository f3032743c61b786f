package app.conversation2

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

// Waits a second, then clears the transient status of the screen state
internal suspend fun RetryDelayStep(viewModel: ConversationScreenViewModel) : Unit {
    // The status stays visible for 1000 ms before clearing.
    delay(1000L)
    // Update copies only the connection status and keeps other fields.
    viewModel.screenState.update { state -> state.copy(connectionStatus = null) }
}
