// Stands in for the Facebook SDK's FacebookSdk: its application id and context (sdk.ContextHolder).
package social

import android.content.Context
import sdk.ContextHolder

object SocialSdk {
    private var applicationId: String? = null

    /**
     * Gives null when unset, while FacebookSdk throws until initialized.
     */
    @JvmStatic
    fun getApplicationId(): String? = applicationId

    @JvmStatic
    fun setApplicationId(id: String?) {
        applicationId = id
    }

    @JvmStatic
    fun getApplicationContext(): Context = ContextHolder.get()
}
