package app.conversation2

import zendesk.messaging.android.internal.conversationscreen.ImageViewerActivity

public class ImageViewerLoader(
    private val activity: ImageViewerActivity
) : LaunchedTask() {

    /**
     * This only delegates to activity.E.observe and suspends while that call runs.
     */
    public suspend fun invoke() {
        activity.E.observe()
    }

    /** As the Java files make it, with the trailing continuation R8 left (unused), to launch. */
    public constructor(activity: ImageViewerActivity, completion: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun run(receiver: Any?) = invoke()
}
