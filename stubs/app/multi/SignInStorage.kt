// Stands in for Play services' sign-in Storage: the signed-in account and its options, kept in
// preferences under a lock.
package app.multi

import android.content.Context
import android.content.SharedPreferences
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import java.util.concurrent.locks.ReentrantLock

class SignInStorage private constructor(context: Context) {
    @JvmField
    val lock = ReentrantLock()

    @JvmField
    val preferences: SharedPreferences = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE)

    private fun saved(prefix: String): String? {
        val id = preferences.getString("defaultGoogleSignInAccount", null) ?: return null
        return preferences.getString("$prefix:$id", null)
    }

    fun getSavedAccount(): GoogleSignInAccount? = saved("googleSignInAccount")?.let { GoogleSignInAccount(it) }

    /**
     * Gives the stored JSON text as it is; Play services' Storage parses it into
     * GoogleSignInOptions.
     */
    fun getSavedOptions(): String? = saved("googleSignInOptions")

    companion object {
        private var instance: SignInStorage? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): SignInStorage =
            instance ?: SignInStorage(context.applicationContext).also { instance = it }
    }
}
