package messaging

import android.content.Intent

/** The intents the conversation screen opens for files to send. */
object MediaIntents {
    /** The system picker, for any number of files of any type. */
    @JvmStatic
    fun pickerIntent(): Intent = Intent(Intent.ACTION_GET_CONTENT)
        .setType("*/*")
        .addCategory(Intent.CATEGORY_OPENABLE)
        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
}
