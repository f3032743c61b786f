package app.proactive

import android.content.Context
import android.content.Intent
import messaging.MediaIntents

/** The conversation screen's context, and the intent that opens a file to attach (whether an app handles it decides what the screen offers). */
class ConversationMessageFactory(@JvmField val context: Context) {
    companion object {
        @JvmStatic
        fun attachmentIntent(): Intent = MediaIntents.pickerIntent()
    }
}
