/*
 * Runs as a coroutine body that builds an intent with MediaIntents.pickerIntent and wraps it,
 * together with the activity's Q, in an ActivityResultSource. It then collects the resulting flow
 * into an ActivityResultCollector made from the activity's R and Q.
 */
package app.conversation2

import messaging.MediaIntents
import permissions.ActivityResultSource
import zendesk.messaging.android.internal.conversationscreen.ConversationActivity

public class LaunchFilePicker(
    private val activity: ConversationActivity
) : LaunchedTask() {

    public suspend fun invoke() {
        // When activity.R is null, nothing is launched and activity.Q is never read.
        val store = activity.R ?: return
        val store2 = activity.Q
        val intent = MediaIntents.pickerIntent()

        val flow = com.google.android.material.datepicker.h_2(ActivityResultSource(intent, store2, null))

        // Suspends until the flow completes, since z collects it into the collector.
        flow.z(ActivityResultCollector(store, store2, 1))
    }

    /** As the Java files make it, with the trailing continuation R8 left (unused), to launch. */
    public constructor(activity: ConversationActivity, completion: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun run(receiver: Any?) = invoke()
}
