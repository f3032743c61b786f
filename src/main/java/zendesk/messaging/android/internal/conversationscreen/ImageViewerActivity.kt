/*
 * Shows a message's image full screen. onCreate builds ViewerLayout from the intent's image uri,
 * sets it as content and launches awaitSetup. awaitSetup first runs configureViewer on the viewer
 * and its layout, then launches ImageViewerLauncher, so the launcher starts only after setup
 * returns. q turns F, when setup left one, into the conversation screen's view model; otherwise
 * conversationScreenViewModel stays null. G to J read and write the settings, colour and flag
 * fields, and K only reads the view model.
 */
package zendesk.messaging.android.internal.conversationscreen

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.conversation2.ConversationScreenViewModel
import app.conversation2.ConversationViewModelFactory
import app.conversation2.ImageViewerLauncher
import app.conversation2.configureViewer
import app.conversation2.imageUri
import flags.FeatureFlagStore
import imageviewer.ImageViewerController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import layout.ViewerLayout
import settings.MessagingSettings
import theme.UserColors
import androidx.savedstate.SavedStateRegistryOwner

/**
 * The image viewer: the image of a message (its uri in the intent's INTENT_URI), full screen, with
 * a bar in the messaging colours and a back button. Its setup (configureViewer) takes the messaging
 * settings, colours and flags of the set-up SDK, a view model of the conversation screen, whose
 * colour theme the viewer follows, and its controller E; the setup's launcher then renders the
 * viewer (E.observe) and applies the theme. The setup names the parts F to K.
 */
open class ImageViewerActivity : j.i_2(), SavedStateRegistryOwner {
    /**
     * E is lateinit, so reading it before it is assigned throws.
     */
    lateinit var E: ImageViewerController
    /**
     * While F is null, q does nothing and no view model is made.
     */
    @JvmField var F: ConversationViewModelFactory? = null
    @JvmField var messagingSettings: MessagingSettings? = null
    @JvmField var userLightColors: UserColors? = null
    @JvmField var userDarkColors: UserColors? = null
    @JvmField var featureFlagManager: FeatureFlagStore? = null
    @JvmField var conversationScreenViewModel: ConversationScreenViewModel? = null
    lateinit var layout: ViewerLayout

    /**
     * G to J are views onto the fields above, not separate storage, so writing G changes
     * messagingSettings.
     */
    var G: MessagingSettings?
        get() = messagingSettings
        set(value) { messagingSettings = value }
    var H: UserColors?
        get() = userLightColors
        set(value) { userLightColors = value }
    var I: UserColors?
        get() = userDarkColors
        set(value) { userDarkColors = value }
    var J: FeatureFlagStore?
        get() = featureFlagManager
        set(value) { featureFlagManager = value }
    /**
     * K is read-only; only q sets the view model behind it.
     */
    val K: ConversationScreenViewModel? get() = conversationScreenViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is built before setup starts because awaitSetup passes it to configureViewer.
        layout = ViewerLayout(this, intent.imageUri)
        setContentView(layout)
        // The coroutine runs on the lifecycle scope, so setup stops if the activity is destroyed
        // first.
        lifecycleScope.launch { awaitSetup(this@ImageViewerActivity) }
    }

    companion object {
        /** Sets the viewer up, then starts its rendering and its theme. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun awaitSetup(viewer: ImageViewerActivity) {
            configureViewer(viewer, viewer.layout)
            // The launcher runs as its own coroutine, so awaitSetup returns without waiting for
            // it. The cast requires ImageViewerLauncher to be a suspending block on a
            // CoroutineScope.
            viewer.lifecycleScope.launch(block = ImageViewerLauncher(viewer, null) as suspend CoroutineScope.() -> Unit)
        }

        /** Makes the screen's view model from its factory, when the setup found the SDK set up. */
        @JvmStatic
        fun q(viewer: ImageViewerActivity) {
            val factory = viewer.F ?: return
            // Because the provider is keyed to this viewer, the view model belongs to the viewer
            // rather than the conversation activity. A recreated viewer gets the existing instance
            // back.
            viewer.conversationScreenViewModel = ViewModelProvider(viewer, factory)[ConversationScreenViewModel::class.java]
        }
    }
}
