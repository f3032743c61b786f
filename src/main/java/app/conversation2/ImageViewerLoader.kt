package app.conversation2

import zendesk.messaging.android.internal.conversationscreen.ImageViewerActivity

public class ImageViewerLoader(
    private val activity: ImageViewerActivity
) {

    /**
     * This only delegates to activity.E.observe and suspends while that call runs.
     */
    public suspend fun invoke() {
        activity.E.observe()
    }
}
