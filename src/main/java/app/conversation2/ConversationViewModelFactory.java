package app.conversation2;

import android.os.Bundle;

import app.compat.TaggedDelegate;
import app.features.FeatureFlagStore;
import app.localstorage.AppStorage;
import app.proactive.KeyboardDismissRegistry;
import app.proactive.ProactiveStore;
import app.session.MessagingSession;
import app.storage.MessagingStorage;
import chat.items.ThemeColors;
import lorlavex.state.LorlaVexApi;

/**
 * Creates the conversation screen's view model with the saved-state handle supplied by the owner
 * and bundle given to super. The requested key and class are ignored, so every request yields a
 * ConversationScreenViewModel.
 */
public final class ConversationViewModelFactory extends androidx.lifecycle.a_2 {
    public final MessagingSession session;
    public final ThemeColors themeColors;
    public final LorlaVexApi lorlaVex;
    public final AppStorage appStorage;
    public final MessagingStorage messagingStorage;
    public final TaggedDelegate taggedDelegate;
    public final KeyboardDismissRegistry keyboardDismissRegistry;
    public final l6.y_2 sdkCoroutineScope;
    public final String conversationId;
    public final FeatureFlagStore featureFlagManager;
    public final ProactiveStore proactiveStore;

    /**
     * Only lorlaVex, messagingStorage, sdkCoroutineScope, featureFlagManager and owner are
     * checked here. proactiveStore must still be non-null by the time a view model is created.
     */
    public ConversationViewModelFactory(MessagingSession session, LorlaVexApi lorlaVex, AppStorage appStorage, MessagingStorage messagingStorage, TaggedDelegate taggedDelegate, l6.y_2 sdkCoroutineScope, String conversationId, FeatureFlagStore featureFlagManager, z0.d_2 owner, Bundle bundle, ProactiveStore proactiveStore) {
        super(owner, bundle);
        // The keyboard registry and theme colors are shared singletons, not parameters. Every view
        // model built here gets the same instances.
        KeyboardDismissRegistry keyboardDismissRegistry = KeyboardDismissRegistry.INSTANCE;
        b6.h_2.f(lorlaVex, "lorlaVex");
        b6.h_2.f(messagingStorage, "messagingStorage");
        b6.h_2.f(sdkCoroutineScope, "sdkCoroutineScope");
        b6.h_2.f(featureFlagManager, "featureFlagManager");
        b6.h_2.f(owner, "owner");
        this.session = session;
        ThemeColors themeColors = ThemeColors.INSTANCE;
        this.themeColors = themeColors;
        this.lorlaVex = lorlaVex;
        this.appStorage = appStorage;
        this.messagingStorage = messagingStorage;
        this.taggedDelegate = taggedDelegate;
        this.keyboardDismissRegistry = keyboardDismissRegistry;
        this.sdkCoroutineScope = sdkCoroutineScope;
        this.conversationId = conversationId;
        this.featureFlagManager = featureFlagManager;
        this.proactiveStore = proactiveStore;
    }

    @Override
    public final androidx.lifecycle.ViewModel a(String str, Class cls, androidx.lifecycle.SavedStateHandle handle) {
        // The dispatchers are read from proactiveStore on each creation, not captured when the
        // factory was built.
        return new ConversationScreenViewModel(this.session, this.themeColors, this.lorlaVex, this.appStorage, this.messagingStorage, this.taggedDelegate, handle, this.keyboardDismissRegistry, this.sdkCoroutineScope, this.conversationId, this.featureFlagManager, this.proactiveStore.defaultDispatcher, this.proactiveStore.ioDispatcher);
    }
}
