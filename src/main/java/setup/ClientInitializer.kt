/*
 * Runs the whole setup as one suspending call: it fetches the integration's settings and then its
 * config over HTTP, builds storage, the LorlaVex store and the access factory around them, and
 * starts the ConversationRepository. Work that outlives the call runs in two scopes. The config's
 * scope carries the network-status pipeline into the store. The client's shared scope carries the
 * client, its messaging component, the proactive-messaging manager and the event reporter. The
 * only value returned is ClientSuccess, so any failure along the way leaves as an exception.
 */
package setup

import android.content.Context
import android.os.Build
import app.barcode.BarcodeWriterBase
import app.core.MessagingComponent
import app.core.MessagingComponentImpl
import app.connection.ConnectionHolder
import app.features.FeatureFlagSet
import app.flows.FlowEmitter
import app.multi.ServiceHolder
import app.notifications.NotificationsRegistry
import app.proactive.LorlaVexListener
import app.proactive.ProactiveMessagingManager
import app.conversation2.ConversationEventHandler
import messaging.proactive.ProactiveMessageEventReporter
import zendesk.conversationkit.android.internal.rest.model.ProactiveEventRequestDto
import app.storage.MessageSink
import app.store.EventStore
import messaging.provider.ProactiveMessagingHolder
import support.SharedProvider
import app.conversation3.ConversationFieldStore
import app.channels.StatusChannel
import app.channels.networkStatuses
import app.events.ClientInfoBuilder
import app.events.ConversationAction
import app.flow.DispatchTask
import app.events.HostAppInfo
import app.store.LorlaVexStore
import app.support2.LorlaVexFactory
import clientconfig.ClientConfig
import clients.Holder
import com.google.android.material.datepicker.h_2
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import config.AppConfig
import config.Config
import events.EventDispatcher
import javax.inject.Provider
import initargs.InitOptions
import inject.ConstantProvider
import jsoncore.JsonMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import lorlavex.state.ConversationRepository
import lorlavex.state.LorlaVexSettings
import messaging.ClientResult
import messaging.ClientSuccess
import messaging.MessagingStoreProvider
import messaging.ZendeskClient
import persistence.StorageAdapter
import persistence.StorageKey
import platform.PlatformService
import services.ServiceBundle
import tasks.TaskRunner
import tracking.Tracker

object ClientInitializer {

    /**
     * Sets the SDK up from its channel key: the key names the settings of the SDK's integration,
     * those name the app and the backend's base URL, and the kit is made for that app. The user of
     * the last session on the device, if any, is restored.
     */
    suspend fun initialize(config: ClientConfig, options: InitOptions): ClientResult {
        val context = config.storage.context
        val appInfo = BarcodeWriterBase.createSdkInfo(config.storage.source)
        val mapper = config.json.get() as JsonMapper
        // The Kotlin reflection adapter is added last, so adapters already in the shared mapper's
        // Moshi keep priority; this copy serves only the HTTP holder.
        val moshi = mapper.moshi.newBuilder().addLast(KotlinJsonAdapterFactory()).build()
        // The credentials are read with a separate, freshly built Moshi; if readKeyFields yields
        // null, the !! throws NullPointerException and setup stops before any request.
        val settingsUrl = BarcodeWriterBase.readKeyFields(config.storage.source, app.json.Moshi(app.adapters.AdapterFactoryList(2)))!!.settingsUrl
        val platformService = PlatformService(context)
        val holder = Holder(config.services.httpClient(context, appInfo), moshi, platformService)

        // This API uses the base URL from the SDK info built from the credentials, while the
        // proactive API further down uses the config's Android base URL.
        val api = holder.createApi(appInfo.baseUrl, emptyMap<String, Any>())
        // Order matters: the settings answer supplies the integration id that keys the config
        // request on the next line.
        val integrationId = api.getSettings(settingsUrl).settings.integrationId
        val configDto = api.getConfig(integrationId).config
        val kitConfig = Config(AppConfig(configDto.app.id), configDto.baseUrl.android)

        // One StorageKey backs both the messaging storage adapter here and the storage bundle
        // given to the access factory, so both sides use the same key.
        val storageKey = StorageKey()
        val storageType = ConstantProvider<Any>(StorageAdapter(storageKey))
        // The provider is read at once, and the next line casts its result to app.storage.Storage,
        // where any other type throws ClassCastException.
        val messagingStorage = MessagingStoreProvider(null, ConstantProvider(context), Provider { storageType.get() }, 1).get()
        val fieldStore = ConversationFieldStore(messagingStorage as app.storage.Storage)
        val store = LorlaVexStore(fieldStore)
        // Bundle order matters: the first carries the scope and store, the second the context and
        // key, and ServiceBundle casts its primary to Context when it opens storage.
        val accessFactory = LorlaVexFactory(
            holder,
            ServiceBundle(config.storage.scope, store),
            ServiceBundle(context, storageKey),
            ClientInfoBuilder(SetupDefaults.SDK_VERSION, hostAppInfo(context), null),
            h_2(fieldStore),
            TaskRunner(),
            platformService,
        )
        val kit = ConversationRepository(LorlaVexSettings(integrationId), kitConfig, accessFactory, store)
        kit.start()
        // The device's network reaches the kit as NetworkConnectionStatusUpdate actions, sent by
        // DispatchTask's publisher role into the channel the store takes its actions from.
        val networkActions = Channel<Any?>(Channel.UNLIMITED)
        // Actions are handled one at a time in send order, each cast to ConversationAction; with
        // an UNLIMITED channel, sending never suspends the publisher.
        config.storage.scope.launch { for (action in networkActions) store.handle(action as ConversationAction) }
        config.storage.scope.launch {
            // Collection lasts as long as the status flow and the config scope, and this coroutine
            // is the only producer for the loop above.
            networkStatuses(context).collect(DispatchTask(DispatchTask.TARGET_NETWORK_PUBLISHER, StatusChannel(networkActions)))
        }
        // A null app name, description or icon URL becomes an empty string, and below a null
        // canUserCreateMoreConversations counts as false.
        val settings = app.session.MessagingSession(configDto.app.name ?: "", configDto.app.description ?: "", configDto.app.iconUrl ?: "")
        val flags = app.features.FeatureFlagStore(
            isMultiConvoEnabled = configDto.app.settings.multiConvoEnabled,
            canUserCreateMoreConversations = configDto.integration.canUserCreateMoreConversations ?: false,
        )
        val client = ZendeskClient(kit, ZendeskClient.scope, EventDispatcher(Dispatchers.Main), SetupDefaults, Tracker, config.storage.source)
        // The messaging component is attached after the client is built and shares its kit and
        // scope.
        client.messagingComponent = MessagingComponent(MessagingComponentImpl(context, kit, settings, flags, ZendeskClient.scope))
        ProactiveMessagingHolder.setManager(
            ProactiveMessagingManager(
                config.storage.source, ConnectionHolder(), kit, MessageSink(), FeatureFlagSet(), ZendeskClient.scope, LorlaVexListener(),
                ServiceHolder(SharedProvider(0), context), NotificationsRegistry(), EventStore(), FlowEmitter(), flags,
            ),
        )
        // What becomes of the proactive messages (sent, opened, replied to), as the kit tells its
        // listeners, is reported to the backend; a report that fails is dropped.
        val proactiveApi = holder.createApi(kitConfig.baseUrl, emptyMap<String, Any>())
        // Each event arrives as type, campaign id and version, and is always sent under the
        // config's app id.
        val reporter = ProactiveMessageEventReporter(ZendeskClient.scope) { type, campaignId, version ->
            runCatching { proactiveApi.sendProactiveEvent(kitConfig.app.appId, ProactiveEventRequestDto(type, campaignId, version, null, null)) }
        }
        kit.addListener(ConversationEventHandler(2, reporter))
        return ClientSuccess(client)
    }

    /**
     * A null version name or OS release becomes an empty string; the installer package name is
     * passed on as the platform returns it, which may be null.
     */
    private fun hostAppInfo(context: Context): HostAppInfo {
        val packageManager = context.packageManager
        val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
        return HostAppInfo(
            context.packageName,
            context.applicationInfo.loadLabel(packageManager).toString(),
            packageInfo.versionName ?: "",
            packageManager.getInstallerPackageName(context.packageName),
            Build.MANUFACTURER,
            Build.MODEL,
            Build.VERSION.RELEASE ?: "",
            null,
        )
    }
}
