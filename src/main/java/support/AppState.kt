/*
 * Holds the process-wide application context, which must be assigned before any read or Kotlin
 * throws UninitializedPropertyAccessException, and reads the client's static instance afresh on
 * each currentSession call.
 */
package support

import android.content.Context
import messaging.ZendeskClient

/**
 * Process-wide state that R8 merged into one class: the application context the push handlers
 * read (firebase_messaging's ContextHolder, which its plugin sets when it attaches), and the
 * messaging SDK's current session, the client a host has set up, with its credentials.
 */
object AppState {
    @JvmStatic
    lateinit var applicationContext: Context

    @JvmStatic
    fun currentSession(): ZendeskClient? = ZendeskClient.instance
}
