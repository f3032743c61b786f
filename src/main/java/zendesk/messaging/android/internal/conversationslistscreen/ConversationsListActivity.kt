/*
 * Once onCreate returns, the screen is still empty; the initializer coroutine leads to
 * initConversationsListScreen, which builds the view, attaches it and obtains the view model. The
 * lateinit fields are filled outside the shown code. The factory must be set before
 * initConversationsListScreen runs, because that method reads it. Binding runs in lifecycleScope,
 * so it ends when the activity is destroyed.
 */
package zendesk.messaging.android.internal.conversationslistscreen

import android.Manifest
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.conversationslist.ConversationsListBinder
import app.conversationslist.ConversationsListCollector
import app.conversationslist.ConversationsListInitializer
import app.conversationslist.ConversationsListViewModel
import app.conversationslist.ConversationsListViewModelFactory
import app.permission.RuntimePermission
import flags.FeatureFlagStore
import kotlinx.coroutines.launch
import settings.MessagingSettings
import theme.UserColors

/**
 * The conversations list screen, opened with the SDK's credentials (TaggedDelegate kind 10). Its
 * parts are wired from the SDK's messaging component (ConversationsListInitializer); then the
 * screen is shown, its view model made, and the two bound while the activity lives
 * (ConversationsListCollector launches ConversationsListBinder).
 */
class ConversationsListActivity : activity.HostActivity() {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so it must
     * be set before initConversationsListScreen.
     */
    lateinit var conversationsListScreenViewModelFactory: ConversationsListViewModelFactory
    /**
     * Because it comes from ViewModelProvider, the same instance is returned for this activity
     * across configuration changes.
     */
    internal lateinit var conversationsListScreenViewModel: ConversationsListViewModel
    lateinit var conversationListScreen: ConversationsListScreenView
    lateinit var runtimePermission: RuntimePermission
    lateinit var messagingSettings: MessagingSettings
    lateinit var userLightColors: UserColors
    lateinit var userDarkColors: UserColors
    lateinit var featureFlagManager: FeatureFlagStore

    /** What the screen asks for once it shows conversations: to post notifications (Android 13 and later). */
    val permissionsList: List<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) listOf(Manifest.permission.POST_NOTIFICATIONS) else emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Its result launchers must be registered before the activity starts.
        runtimePermission = RuntimePermission(this)
        // The initializer runs in lifecycleScope, so it is cancelled if the activity is destroyed
        // first, and onCreate does not wait for it.
        lifecycleScope.launch { ConversationsListInitializer() }
    }

    internal fun initConversationsListScreen() {
        conversationListScreen = ConversationsListScreenView(this)
        setContentView(conversationListScreen)
        // The factory is only used when no ConversationsListViewModel is held for this activity
        // yet; otherwise the existing one is returned.
        conversationsListScreenViewModel =
            ViewModelProvider(this, conversationsListScreenViewModelFactory)[ConversationsListViewModel::class.java]
        // This must come after the view and view model are assigned, because the collector binds
        // the two; it runs in lifecycleScope and stops with the activity.
        scope.BuildersKt.launch(lifecycleScope, null, ConversationsListCollector(this, null), 3)
    }

    companion object {
        @JvmField
        val screenId = 0

        @JvmField
        val ACTIVITY_ID = screenId

        /** Binds the screen to its view model until the activity's scope ends (ConversationsListBinder). */
        @JvmStatic
        suspend fun bind(activity: ConversationsListActivity) = activity.ConversationsListBinder()
    }
}
