/*
 * Asks the activity's store, read from R, to run its precheck; when that store is null the
 * precheck is skipped.
 */
package app.conversation2

import diagnostics.Diagnostics
import zendesk.messaging.android.internal.conversationscreen.ConversationActivity

public class ConversationPrecheck(
    private val activity: ConversationActivity
) {

    public suspend fun invoke() {
        val store = activity.R
        if (store == null) {
            Diagnostics.level
        }
        store?.runPrecheck()
    }
}
