/*
 * Wires the messaging screens' dependencies. MessagingComponent only wraps MessagingComponentImpl,
 * which takes the SDK's objects once at construction and exposes each of them through a provider.
 * Settings, feature flags and both colour sets are also kept as public fields for direct reads.
 */
package app.core

import android.content.Context
import app.inject.InstanceProvider
import app.proactive.KeyboardDismissRegistry
import flags.FeatureFlagStore
import inject.ConstantProvider
import kotlinx.coroutines.CoroutineScope
import lorlavex.state.LorlaVexApi
import messaging.MessagingStoreProvider
import persistence.StorageAdapter
import persistence.StorageKey
import settings.MessagingSettings
import theme.UserColors

/** The messaging part of the SDK, made at setup; the screens are wired from its implementation. */
class MessagingComponent(@JvmField val messagingComponentImpl: MessagingComponentImpl)

/**
 * What the screens are made from: the SDK's context, the list screen's storage, the settings, the
 * SDK's scope, the kit and the visible-screen tracker as providers; and the settings, the host's
 * colours for light and dark mode and the feature flags.
 */
class MessagingComponentImpl(
    context: Context,
    lorlaVex: LorlaVexApi,
    @JvmField val messagingSettings: MessagingSettings,
    @JvmField val featureFlagManager: FeatureFlagStore,
    coroutineScope: CoroutineScope,
    @JvmField val userLightColors: UserColors = UserColors(),
    @JvmField val userDarkColors: UserColors = UserColors(),
) {
    /**
     * Each instance provider returns the object it was made with, so every screen gets the same
     * context, settings, scope and kit.
     */
    val contextProvider = InstanceProvider.of(context)
    /**
     * The context is given as a constant provider, and storage is backed by a StorageAdapter over
     * a new StorageKey, made by the lambda passed here.
     */
    val storageProvider = MessagingStoreProvider(null, ConstantProvider(context), { StorageAdapter(StorageKey()) }, 0)
    val messagingSettingsProvider = InstanceProvider.of(messagingSettings)
    val coroutineScopeProvider = InstanceProvider.of(coroutineScope)
    val lorlaVexProvider = InstanceProvider.of(lorlaVex)
    /**
     * This provides the KeyboardDismissRegistry object itself, so every consumer shares one
     * tracker.
     */
    val visibleScreenTrackerProvider = InstanceProvider.of(KeyboardDismissRegistry)
}
