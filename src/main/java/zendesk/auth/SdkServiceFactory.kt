package zendesk.auth

import X6.AppInfo
import android.content.Context
import okhttp3.OkHttpClient

/** Makes the SDK's network services (type 13): the HTTP client its REST clients share. */
class SdkServiceFactory(@JvmField val type: Int) {

    fun httpClient(context: Context, appInfo: AppInfo): OkHttpClient = OkHttpClient()
}
