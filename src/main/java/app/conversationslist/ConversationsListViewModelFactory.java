package app.conversationslist;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import connection.ConnectionSourceHolder;
import app.conversations.state.ConversationRepository;
import dependencies.ConversationDependencies;
import app.proactive.KeyboardDismissRegistry;
import dispatch.ComputationDispatcher;
import dispatch.IoDispatcher;
import flags.FeatureFlagStore;
import host.SavedStateHost;
import storage.ConversationListRepository;
import chat.items.ThemeColors;

/**
 * Builds ConversationsListViewModel with a SavedStateHandle supplied by the saved-state base
 * factory, so state restored by the host reaches the model.
 */
public final class ConversationsListViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final ConnectionSourceHolder connectionSource;
    public final ConversationDependencies dependencies;
    public final FeatureFlagStore loader;
    public final ConversationListRepository permissionsChecker;
    public final ConversationRepository repository;
    public final ThemeColors sharedState;
    public final KeyboardDismissRegistry clock;

    public ConversationsListViewModelFactory(ConversationRepository repository, ThemeColors conversationsListAction, ConnectionSourceHolder conversationsListSharedState, SavedStateHost savedStateRegistryOwner, ConversationDependencies defaultArgs, ConversationListRepository conversationsListStorage, FeatureFlagStore permissionsChecker) {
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
        IoDispatcher ioDispatcher = conversationDependencies.ioDispatcher;
        ConnectionSourceHolder connectionSourceHolder = this.connectionSource;
        ConversationListRepository conversationListRepository = this.permissionsChecker;
        ConversationRepository conversationRepository = this.repository;
        ThemeColors themeColors = this.sharedState;
        ComputationDispatcher computationDispatcher = conversationDependencies.computationDispatcher;
        KeyboardDismissRegistry keyboardDismissRegistry = this.clock;
        FeatureFlagStore sessionState = this.loader;
        return new ConversationsListViewModel(conversationRepository, themeColors, connectionSourceHolder, handle, ioDispatcher, computationDispatcher, conversationListRepository, keyboardDismissRegistry, sessionState);
    }
}
