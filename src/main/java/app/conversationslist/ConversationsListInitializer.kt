/*
 * Assembles the conversations list's dependencies by hand from the messaging component of the
 * current AppContextHolder instance. It stores the resulting view model factory, settings, user
 * colors and feature flag manager on the activity. The providers feed one another in a chain:
 * storage into cache, cache into store, store into conversations storage, and that, with the
 * repository, into one screen component. That component, with the dispatchers and serializer,
 * feeds a second one, which ConversationsListAdapter takes last. Each provider must be declared
 * before the one that takes it. initConversationsListScreen runs in every case, including when
 * there is no messaging component and none of these fields are set here.
 */
package app.conversationslist

import app.adapter.ConversationsListAdapter
import app.cache.ConversationsCacheFactory
import app.conversation.ConversationsStorageFactory
import app.conversations.state.ConversationRepositoryFactory
import app.core.AppContextHolder
import app.dispatch.ComputationDispatcherFactory
import app.format.DateFormatterFactory
import app.inject.CachedProvider
import app.inject.InstanceProvider
import app.module.ConversationsListModule
import app.module.MainDispatcherFactory
import app.screen.ScreenComponentFactory
import app.storage.DefaultSerializerFactory
import app.storage.StorageFactory
import app.store.ConversationsStoreFactory
import app.utils.IoDispatcherFactory
import app.utils.UtilsModule
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListActivity

internal suspend fun ConversationsListActivity.ConversationsListInitializer() {
    val messagingComponent = AppContextHolder.currentInstance()?.messagingComponent
    if (messagingComponent != null) {
        val conversationsListModule = ConversationsListModule(26)
        val utilsModule = UtilsModule(25)
        // The activity itself is offered as a provider, read by the date formatter and by the
        // adapter.
        val activityProvider = InstanceProvider.of(this)
        val mainDispatcherProvider = CachedProvider.of(MainDispatcherFactory(conversationsListModule))
        val ioDispatcherProvider = CachedProvider.of(IoDispatcherFactory(conversationsListModule))
        val computationDispatcherProvider = CachedProvider.of(ComputationDispatcherFactory(18, conversationsListModule))
        val dateFormatterProvider = CachedProvider.of(DateFormatterFactory(conversationsListModule, activityProvider, 15))
        val component = messagingComponent.messagingComponentImpl
        // The repository draws on the shared context and on the computation dispatcher and date
        // formatter built just above.
        val repositoryProvider = CachedProvider.of(
            ConversationRepositoryFactory(component.contextProvider, computationDispatcherProvider, dateFormatterProvider)
        )
        val storageFactory = StorageFactory(component.storageProvider, 0)
        val cacheProvider = CachedProvider.of(ConversationsCacheFactory(utilsModule, storageFactory))
        val storeProvider = CachedProvider.of(ConversationsStoreFactory(utilsModule, component.contextProvider, cacheProvider, 0))
        val conversationsStorageProvider = CachedProvider.of(ConversationsStorageFactory(utilsModule, storeProvider, 1))
        val screenProvider = CachedProvider.of(
            ScreenComponentFactory(
                component.contextProvider,
                repositoryProvider,
                component.messagingSettingsProvider,
                component.coroutineScopeProvider,
                conversationsStorageProvider,
                4
            )
        )
        val serializerProvider = CachedProvider.of(DefaultSerializerFactory.INSTANCE)
        val screenStateProvider = CachedProvider.of(
            ScreenComponentFactory(
                component.lorlaVexProvider,
                mainDispatcherProvider,
                ioDispatcherProvider,
                screenProvider,
                serializerProvider,
                5
            )
        )
        // get() is called at once, so the activity field holds the value the adapter yields, not
        // the cached provider.
        conversationsListScreenViewModelFactory = CachedProvider.of(
            ConversationsListAdapter(
                conversationsListModule,
                component.messagingSettingsProvider,
                component.coroutineScopeProvider,
                component.lorlaVexProvider,
                activityProvider,
                screenStateProvider,
                component.visibleScreenTrackerProvider
            )
        ).get()
        // ConversationsListBinder reads these four fields when it calls ImageViewerNavigator.open.
        messagingSettings = component.messagingSettings
        userDarkColors = component.userDarkColors
        userLightColors = component.userLightColors
        featureFlagManager = component.featureFlagManager
    }
    initConversationsListScreen()
}
