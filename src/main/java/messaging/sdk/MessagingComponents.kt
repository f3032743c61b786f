/*
 * Reads every dependency out of the SDK's MessagingComponentImpl once, at construction, into
 * public fields, so an instance is a snapshot of that impl's providers. of caches one instance and
 * rebuilds it only when the client's impl is a different object. Storage is the exception:
 * messagingStorageProvider builds a new store on each get.
 */
package messaging.sdk

import app.core.MessagingComponentImpl
import app.features.FeatureFlagStore
import app.session.MessagingSession
import app.storage.MessagingStorage
import inject.ConstantProvider
import javax.inject.Provider
import messaging.MessagingStoreProvider
import messaging.ZendeskClient
import persistence.StorageAdapter
import persistence.StorageKey
import zendesk.auth.SdkComponentFactory

/**
 * What the conversation screen is built from, taken from the messaging part the SDK made at setup:
 * its context, kit and scope, the messaging settings, the host's colours, the feature flags, and
 * here the drafts' storage and the image loader. root is the root component, which holds them all.
 */
class MessagingComponents private constructor(private val impl: MessagingComponentImpl) {
    @JvmField val context = impl.contextProvider.get()
    @JvmField val lorlaVex = impl.lorlaVexProvider.get()
    @JvmField val sdkCoroutineScope: l6.y_2 = l6.y_2.of(impl.coroutineScopeProvider.get())
    /**
     * This cast and the feature flag cast throw ClassCastException at construction when the impl
     * holds another type.
     */
    @JvmField val messagingSettings = impl.messagingSettings as MessagingSession
    @JvmField val primaryTheme = impl.userLightColors
    @JvmField val secondaryTheme = impl.userDarkColors
    @JvmField val featureFlagManager = impl.featureFlagManager as FeatureFlagStore
    /**
     * Each get builds a new store and wraps it; nothing here caches the result.
     */
    @JvmField val messagingStorageProvider: Provider<MessagingStorage> = Provider {
        val storage = MessagingStoreProvider(null, ConstantProvider(context), Provider { StorageAdapter(StorageKey()) }, 1).get()
        MessagingStorage(storage as f8.b_2)
    }
    @JvmField val imageLoader: Any = u1.d_2.i(context)

    /**
     * Returns this same instance.
     */
    val root: MessagingComponents get() = this

    companion object {
        /** The SDK's component factory, which set the client up. */
        @JvmField
        var factory = SdkComponentFactory(0)

        /**
         * Only the last instance built is kept, and of is synchronized so two threads cannot build
         * two for the same impl.
         */
        private var components: MessagingComponents? = null

        /** The components of [client]'s messaging part, or null when it has none. */
        @JvmStatic
        @Synchronized
        fun of(client: ZendeskClient): MessagingComponents? {
            // A client without a messaging component, or whose component has no impl, gives null.
            val impl = client.messagingComponent?.messagingComponentImpl ?: return null
            // Identity decides reuse: a different impl object replaces the cached instance even
            // when the two are equal.
            components?.takeIf { it.impl === impl }?.let { return it }
            return MessagingComponents(impl).also { components = it }
        }
    }
}
