package app.conversation2

import imageviewer.ImageViewerController

// Collects the controller's state with a state collector
internal suspend fun DispatchPanic(panicState: ImageViewerController, configuration: String) : Unit {
    val flow = panicState.store.state;
    // Collecting a state flow never ends normally, so this suspends until cancelled.
    flow.collect(StateCollector(1, panicState, configuration))
}
