/*
 * Each call to get builds a new conversations list view-model factory. It casts each provider's
 * object to the type the factory needs. A provider yielding the wrong type fails with
 * ClassCastException during get, not when this object is constructed.
 */
package app.adapter

import androidx.savedstate.SavedStateRegistryOwner
import app.conversationslist.ConversationsListViewModelFactory
import app.core.AppContextHolder
import app.module.ConversationsListModule
import chat.items.ThemeColors
import dependencies.ConversationDependencies
import javax.inject.Provider
import lorlavex.state.LorlaVexApi
import settings.MessagingSettings

/**
 * The conversations list's view-model factory (not a list adapter): the settings, the kit, the
 * activity its saved state belongs to, the screen's dependencies, and the SDK's feature flags.
 */
class ConversationsListAdapter(
    private val module: ConversationsListModule,
    private val messagingSettingsProvider: Provider<out Any>,
    private val coroutineScopeProvider: Provider<out Any>,
    private val lorlaVexProvider: Provider<out Any>,
    private val activityProvider: Provider<out Any>,
    private val screenStateProvider: Provider<out Any>,
    private val visibleScreenTrackerProvider: Provider<out Any>,
) : Provider<ConversationsListViewModelFactory> {
    override fun get(): ConversationsListViewModelFactory {
        // Read once and used twice, as the dependencies and through its repository. Both therefore
        // come from the same object.
        val dependencies = screenStateProvider.get() as ConversationDependencies
        // The flag manager comes from the global holder, not from a provider. The two non-null
        // assertions throw NullPointerException if no instance or messaging component exists yet,
        // so get must run after the SDK is set up.
        return ConversationsListViewModelFactory(
            messagingSettingsProvider.get() as MessagingSettings,
            ThemeColors.INSTANCE,
            lorlaVexProvider.get() as LorlaVexApi,
            activityProvider.get() as SavedStateRegistryOwner,
            dependencies,
            dependencies.repository,
            AppContextHolder.currentInstance()!!.messagingComponent!!.messagingComponentImpl.featureFlagManager,
        )
    }
}
