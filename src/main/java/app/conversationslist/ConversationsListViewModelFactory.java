/*
 * Creates ConversationsListViewModel instances through the saved-state factory, so each view model
 * gets the SavedStateHandle for its key together with dependencies captured once at construction.
 * The IO and computation dispatchers are read from the dependencies object at each creation.
 */
package app.conversationslist;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import lorlavex.state.LorlaVexApi;
import settings.MessagingSettings;
import dependencies.ConversationDependencies;
import app.proactive.KeyboardDismissRegistry;
import flags.FeatureFlagStore;
import androidx.savedstate.SavedStateRegistryOwner;
import app.conversations.state.ConversationRepository;
import chat.items.ThemeColors;

public final class ConversationsListViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final LorlaVexApi lorlaVex;
    public final ConversationDependencies dependencies;
    public final FeatureFlagStore featureFlagManager;
    public final ConversationRepository conversationRepository;
    public final MessagingSettings messagingSettings;
    public final ThemeColors colorTheme;
    public final KeyboardDismissRegistry visibleScreenTracker;

    public ConversationsListViewModelFactory(MessagingSettings messagingSettings, ThemeColors colorTheme, LorlaVexApi lorlaVex, SavedStateRegistryOwner savedStateRegistryOwner, ConversationDependencies dependencies, ConversationRepository conversationRepository, FeatureFlagStore featureFlagManager) {
        // With null default arguments, a new handle starts empty unless there is restored state.
        super(savedStateRegistryOwner, null);
        this.messagingSettings = messagingSettings;
        this.colorTheme = colorTheme;
        this.lorlaVex = lorlaVex;
        this.dependencies = dependencies;
        this.conversationRepository = conversationRepository;
        // The screen tracker is always the shared KeyboardDismissRegistry singleton, not a
        // constructor argument.
        this.visibleScreenTracker = KeyboardDismissRegistry.INSTANCE;
        this.featureFlagManager = featureFlagManager;
    }

    @Override
    public final ViewModel create(String key, Class modelClass, SavedStateHandle handle) {
        // Returns a new conversations list view model on every call; key and modelClass are not
        // consulted.
        return new ConversationsListViewModel(messagingSettings, colorTheme, lorlaVex, handle, dependencies.ioDispatcher, dependencies.computationDispatcher, conversationRepository, visibleScreenTracker, featureFlagManager);
    }
}
