// Stands in for firebase-sessions' session data keys: a is the session id's DataStore key.
package t4

import androidx.datastore.preferences.core.stringPreferencesKey
import g0.e_2

object A_2 {
    @JvmField
    val a = e_2(stringPreferencesKey("session_id"))
}
