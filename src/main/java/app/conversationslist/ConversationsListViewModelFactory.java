package app.conversationslist;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import lorlavex.state.LorlaVexApi;
import settings.MessagingSettings;
import dependencies.ConversationDependencies;
import app.proactive.KeyboardDismissRegistry;
import kotlinx.coroutines.CoroutineDispatcher;
import flags.FeatureFlagStore;
import androidx.savedstate.SavedStateRegistryOwner;
import app.conversations.state.ConversationRepository;
import chat.items.ThemeColors;

/**
 * Builds ConversationsListViewModel with a SavedStateHandle supplied by the saved-state base
 * factory, so state restored by the host reaches the model.
 */
public final class ConversationsListViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final LorlaVexApi connectionSource;
    public final ConversationDependencies dependencies;
    public final FeatureFlagStore loader;
    public final ConversationRepository permissionsChecker;
    public final MessagingSettings repository;
    public final ThemeColors sharedState;
    public final KeyboardDismissRegistry clock;

    public ConversationsListViewModelFactory(MessagingSettings repository, ThemeColors conversationsListAction, LorlaVexApi conversationsListSharedState, SavedStateRegistryOwner savedStateRegistryOwner, ConversationDependencies defaultArgs, ConversationRepository conversationsListStorage, FeatureFlagStore permissionsChecker) {
        // Null default arguments mean the handle starts with restored values only.
        super(savedStateRegistryOwner, null);
        this.repository = repository;
        this.sharedState = conversationsListAction;
        this.connectionSource = conversationsListSharedState;
        this.dependencies = defaultArgs;
        this.permissionsChecker = conversationsListStorage;
        // This field is always the shared KeyboardDismissRegistry instance. No constructor
        // argument sets it.
        this.clock = KeyboardDismissRegistry.INSTANCE;
        this.loader = permissionsChecker;
    }

    @Override
    public final ViewModel create(String key, Class modelClass, SavedStateHandle handle) {
        ConversationDependencies conversationDependencies = this.dependencies;
        CoroutineDispatcher ioDispatcher = conversationDependencies.ioDispatcher;
        LorlaVexApi connectionSourceHolder = this.connectionSource;
        ConversationRepository conversationListRepository = this.permissionsChecker;
        MessagingSettings conversationRepository = this.repository;
        ThemeColors themeColors = this.sharedState;
        CoroutineDispatcher computationDispatcher = conversationDependencies.computationDispatcher;
        KeyboardDismissRegistry keyboardDismissRegistry = this.clock;
        FeatureFlagStore sessionState = this.loader;
        return new ConversationsListViewModel(conversationRepository, themeColors, connectionSourceHolder, handle, ioDispatcher, computationDispatcher, conversationListRepository, keyboardDismissRegistry, sessionState);
    }
}
