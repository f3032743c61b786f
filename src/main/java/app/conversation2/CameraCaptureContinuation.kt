package app.conversation2

import android.content.Intent
import android.provider.MediaStore
import capture.CaptureLauncher

// Captures an image using camera intent
internal suspend fun CaptureFile(cameraManager: ConversationScreenCoordinator, imageSnapper: CaptureLauncher) : Unit {
    //launch camera
    val eventHelper = Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    // Sends the capture intent through the given launcher.
    cameraManager.launchIntent(imageSnapper, false, eventHelper);
}
