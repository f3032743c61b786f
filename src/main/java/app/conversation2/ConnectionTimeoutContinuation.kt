package app.conversation2

import imageviewer.ImageViewerController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

// Waits ten seconds and reports a timeout while the scope is still active
internal suspend fun TimeOutOfConnection(scope: CoroutineScope, viewModel: ImageViewerController, userId: String) {
    // 10000 ms is ten seconds.
    delay(10000L)
    val lastState = scope.coroutineContext[Job];
    // no job or job still active
    if (lastState !is Job || lastState.isActive) {
        viewModel.handleTimeout(userId);
    }
}
