package messaging.sdk

import android.content.Context
import android.content.pm.ApplicationInfo
import app.features.FeatureFlagStore
import app.session.MessagingSession
import app.storage.MessagingStorage
import executors.ExecutorProvider
import inject.ConstantProvider
import javax.inject.Provider
import lorlavex.state.LorlaVexApi
import messaging.MessagingStoreProvider
import messaging.ZendeskClient
import persistence.StorageAdapter
import persistence.StorageKey
import theme.UserColors
import zendesk.auth.SdkComponentFactory

/**
 * What the messaging screens are built from, made once for the SDK client a host set up: its kit
 * and scope, the messaging settings (the header's title is the app's name), the colours the host
 * sets (none), the feature flags, the drafts' storage and the image loader. root is the root
 * component, which holds them all.
 */
class MessagingComponents private constructor(client: ZendeskClient, context: Context) {
    @JvmField val context: Context = context.applicationContext
    @JvmField val lorlaVex: LorlaVexApi = client.messaging as LorlaVexApi
    @JvmField val sdkCoroutineScope: l6.y_2 = l6.y_2.of(ZendeskClient.scope)
    @JvmField val messagingSettings = MessagingSession((lorlaVex as? lorlavex.state.ConversationRepository)?.config?.app?.name ?: label(context))
    @JvmField val primaryTheme = UserColors()
    @JvmField val secondaryTheme = UserColors()
    @JvmField val featureFlagManager = FeatureFlagStore()
    @JvmField val messagingStorageProvider: Provider<MessagingStorage> = Provider {
        val storage = MessagingStoreProvider(null, ConstantProvider(this.context), ExecutorProvider { StorageAdapter(StorageKey()) }, 1).get()
        MessagingStorage(storage as f8.b_2)
    }
    @JvmField val imageLoader: Any = u1.d_2.i(this.context)

    val root: MessagingComponents get() = this

    private fun label(context: Context): String {
        val info: ApplicationInfo = context.applicationInfo
        return info.loadLabel(context.packageManager).toString()
    }

    companion object {
        /** The SDK's component factory, which set the client up. */
        @JvmField
        var factory = SdkComponentFactory(0)

        /** The application the screens run in; the first screen shown sets it. */
        @Volatile
        @JvmStatic
        var applicationContext: Context? = null

        private var components: MessagingComponents? = null

        /** The components of [client], or null while no screen has given the application's context. */
        @JvmStatic
        @Synchronized
        fun of(client: ZendeskClient): MessagingComponents? {
            val context = applicationContext ?: return null
            components?.takeIf { it.lorlaVex === client.messaging }?.let { return it }
            return MessagingComponents(client, context).also { components = it }
        }
    }
}
