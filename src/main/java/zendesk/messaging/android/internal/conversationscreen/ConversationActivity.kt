/*
 * Hosts the conversation screen. onCreate reads the credentials extra and the current
 * MessagingRuntime's components and finishes at once if either is missing. Otherwise it builds the
 * view model through ConversationViewModelFactory, then the view, Q and R on top of them, and
 * launches startupJob. R also marks a completed setup: onResume, onPause and onBackPressed check
 * it and do nothing, or fall back to the platform back, after an early finish. The companion's q,
 * reached through awaitReady, needs the settings and colour fields that onCreate copies, and it
 * initializes the view model last.
 */
package zendesk.messaging.android.internal.conversationscreen

import activity.HostActivity
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import access.FileAccessPair
import app.compat.TaggedDelegate
import app.conversation2.CameraPermissionHelper
import app.conversation2.ConversationActivityAction
import app.conversation2.ConversationActivityArgs
import app.conversation2.ConversationPrecheck
import app.conversation2.ConversationScreenViewModel
import app.conversation2.ConversationStore
import app.conversation2.ConversationViewModelFactory
import app.conversation2.MarkConversationRead
import app.conversation2.clearPendingNotification
import app.conversation2.refreshPendingState
import app.conversation2.startupJob
import app.proactive.ProactiveStore
import app.support2.LorlaVexFactory
import content.ActivityContentAccess
import files.ActivityFileAccess
import flags.FeatureFlagStore
import kotlinx.coroutines.launch
import media.MediaAccess
import navigation.ImageViewerNavigator
import runtime.MessagingRuntime
import settings.MessagingSettings
import theme.UserColors
import androidx.savedstate.SavedStateRegistryOwner

/**
 * The conversation screen, as ConversationActivityIntent opens it: the credentials the SDK was set
 * up with in CREDENTIALS (without them, or without a set-up SDK, it closes) and, optionally, the
 * conversation to show in CONVERSATION_ID. It makes the view model, the runtime-permission helper
 * (Q, whose launchers must be registered before the screen starts), the view and the coordinator
 * (R), then runs the startup job: the theme, then the view model's state rendered while started.
 * On resume the conversation is marked read and its screen registered as in front; on pause the
 * registration ends.
 */
class ConversationActivity : HostActivity(), SavedStateRegistryOwner {
    /**
     * Q is made in onCreate before R, which takes it. It stays uninitialized after an early
     * finish, so reading it then throws.
     */
    lateinit var Q: LorlaVexFactory
    /**
     * R stays null when onCreate finishes early. It is set as the last step before startupJob, so
     * a non-null R means the view model, the view and Q all exist.
     */
    @JvmField var R: CameraPermissionHelper? = null
    /**
     * This comes from ViewModelProvider with this activity as owner, so a recreated activity gets
     * the same instance back instead of a new one.
     */
    lateinit var conversationScreenViewModel: ConversationScreenViewModel
    var conversationState: ConversationStore? = null
    /**
     * These are copied from the runtime components in onCreate. q forces the settings and both
     * colour sets to be non-null.
     */
    @JvmField var messagingSettings: MessagingSettings? = null
    @JvmField var userLightColors: UserColors? = null
    @JvmField var userDarkColors: UserColors? = null
    /**
     * While this is null, q returns without doing anything.
     */
    @JvmField var featureFlagManager: FeatureFlagStore? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The credentials are read through the delegated extra; a null result means the intent
        // lacks them.
        val credentials = ConversationActivityArgs.credentialsExtra.get(intent, ConversationActivityArgs.delegatedProperties[0])
        val components = MessagingRuntime.current()?.components
        // Either gap finishes the screen before anything is built, which leaves R null for the
        // later lifecycle calls.
        if (credentials == null || components == null) {
            finish()
            return
        }
        messagingSettings = components.messagingSettings
        userLightColors = components.primaryTheme
        userDarkColors = components.secondaryTheme
        featureFlagManager = components.featureFlagManager
        val content = ActivityContentAccess(this)
        val files = ActivityFileAccess(this)
        // The factory receives the conversation id extra, which may be null, the activity itself
        // and its extras. The same content and file access objects serve both inside
        // FileAccessPair and as MediaAccess's own arguments.
        val factory = ConversationViewModelFactory(
            components.messagingSettings,
            components.lorlaVex,
            MediaAccess(FileAccessPair(content, files), content, files),
            components.messagingStorageProvider.get(),
            TaggedDelegate(8),
            components.sdkCoroutineScope,
            intent.getStringExtra("CONVERSATION_ID"),
            components.featureFlagManager,
            this,
            intent.extras,
            ProactiveStore(),
        )
        conversationScreenViewModel = ViewModelProvider(this, factory)[ConversationScreenViewModel::class.java]
        // The order matters here. R needs Q, the view model and the view, so all three are made
        // first, and the view is set as content before R is built.
        Q = LorlaVexFactory(this)
        val view = ConversationScreenView(this)
        setContentView(view)
        R = CameraPermissionHelper(this, conversationScreenViewModel, view, Q, components.featureFlagManager)
        // The job runs on the lifecycle scope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch(block = startupJob)
    }

    override fun onResume() {
        super.onResume()
        // This returns when setup never finished. Otherwise it launches three independent
        // coroutines, whose completion order is not fixed.
        val coordinator = R ?: return
        lifecycleScope.launch { MarkConversationRead(conversationScreenViewModel, coordinator).invoke() }
        lifecycleScope.launch { ConversationPrecheck(this@ConversationActivity).invoke() }
        lifecycleScope.launch { refreshPendingState() }
    }

    override fun onPause() {
        super.onPause()
        // The clearing is skipped after an early finish, matching the guard in onResume.
        if (R != null) lifecycleScope.launch { clearPendingNotification() }
    }

    @Deprecated("The screen's back goes through its back action.")
    override fun onBackPressed() {
        // Without a finished setup, the platform back applies. Otherwise the back action receives
        // the id of the shown conversation, which is null while none is loaded.
        if (R == null) {
            super.onBackPressed()
        } else {
            ConversationActivityAction(this, 1).invoke(conversationScreenViewModel.state.value.conversation?.id)
        }
    }

    /** Applies the messaging colours, then has the view model take them. */
    suspend fun awaitReady() = q(this)

    /**
     * Returns the view model itself, seen through its ConversationStore type.
     */
    suspend fun createState(): ConversationStore = conversationScreenViewModel

    /**
     * This needs R, so it may only run after onCreate has completed; after an early finish it
     * throws.
     */
    suspend fun observeTransfer() = R!!.observe()

    companion object {
        @JvmStatic
        suspend fun q(activity: ConversationActivity) {
            // A null flag store ends q without applying colours or initializing the view model.
            // Otherwise the settings and both colour sets must already be set.
            val flags = activity.featureFlagManager ?: return
            ImageViewerNavigator.open(activity, flags.colorsEnabled, activity.messagingSettings!!, activity.userLightColors!!, activity.userDarkColors!!)
            // This runs after the ImageViewerNavigator call, so initialization always follows the
            // colour setup.
            activity.conversationScreenViewModel.initialize()
        }
    }
}
