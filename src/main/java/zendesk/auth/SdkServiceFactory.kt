/*
 * Builds an OkHttpClient by handing NetworkModuleFactory two suppliers, one for the app's info
 * with its network data and one for a cache directory, then casting what the module returns.
 */
package zendesk.auth

import X6.AppInfo
import android.content.Context
import java.io.File
import okhttp3.OkHttpClient
import zendesk.network.ComponentDependencies
import zendesk.network.NetworkData
import zendesk.network.NetworkModuleFactory

/**
 * Makes the SDK's network services (type 13): the HTTP client its REST clients share, the network
 * module's, with the SDK's headers and a response cache.
 */
class SdkServiceFactory(@JvmField val type: Int) {

    fun httpClient(context: Context, appInfo: AppInfo): OkHttpClient {
        val dependencies = ComponentDependencies(appInfo, NetworkData(context, appInfo))
        // A fixed subfolder of the app cache directory; constructing the File does not create it.
        val cacheDir = File(context.cacheDir, "zendesk.android")
        return NetworkModuleFactory({ dependencies }, { cacheDir }, 1).get() as OkHttpClient
    }
}
