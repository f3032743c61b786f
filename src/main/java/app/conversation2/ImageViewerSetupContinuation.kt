/*
 * Wires an image viewer activity to the messaging runtime and builds its viewer controller. When
 * the runtime and its components exist, it checks media dependencies, wraps the activity in file
 * and media access, and stores a conversation screen view model factory, the settings, the themes
 * and the feature flag manager on the activity. The static call and the controller creation after
 * that block run in every case.
 */
package app.conversation2

import access.FileAccessPair
import content.ActivityContentAccess
import files.ActivityFileAccess
import imageviewer.ImageViewerController
import imageviewer.ViewerCallback
import layout.ViewerLayout
import media.MediaAccess
import messaging.ContentResolverHelper
import messaging.MessagingDefaults
import registry.MessagingRegistry
import runtime.MessagingRuntime
import ui.ColorResolver
import util.ModeAction
import zendesk.messaging.android.internal.conversationscreen.ImageViewerActivity

// Sets up image viewer upon startup with configuration settings
internal suspend fun configureViewer(
    viewer: ImageViewerActivity,
    layout: ViewerLayout
) : Unit {
    //init core components
    val dependencies = MessagingRegistry.current;
    val lorlaVex = MessagingRuntime.current();
    // the view model factory is only set up when messaging is initialised
    val components = lorlaVex?.components
    // With no runtime or no components, none of the activity fields set inside this block are
    // assigned here.
    if (components != null) {
        // The whole extras bundle goes to the factory, next to the single CONVERSATION_ID string
        // read further down.
        val id = viewer.intent.extras;
        val root = components.root
        val settings = root.messagingSettings
        val primaryTheme = root.primaryTheme
        val context = root.context
        val imageLoader = root.imageLoader
        val secondaryTheme = root.secondaryTheme
        // This check runs before any access objects are built and uses the same theme values that
        // are later stored on the activity.
        MediaAccess.checkDependencies(imageLoader, root.featureFlagManager, context, settings, primaryTheme, secondaryTheme)
        val fileAccess = FileAccessPair(
            ActivityContentAccess(viewer),
            ActivityFileAccess(viewer)
        )
        val mediaAccess = MediaAccess(fileAccess, ActivityContentAccess(viewer), ActivityFileAccess(viewer))
        val messagingStorage = root.messagingStorageProvider.get()
        val fileUtil = ModeAction(8)
        val contentResolverHelper = ContentResolverHelper()
        val defaults = MessagingDefaults
        // A missing extra yields null, and that null is passed to the factory unchanged.
        val conversationId = viewer.intent.getStringExtra("CONVERSATION_ID")
        viewer.F =
            ConversationScreenViewModelFactory(
                settings,
                root.lorlaVex,
                mediaAccess,
                messagingStorage,
                fileUtil,
                root.sdkCoroutineScope,
                conversationId,
                root.featureFlagManager,
                viewer,
                id,
                contentResolverHelper
            )
        viewer.G = root.messagingSettings;
        viewer.H = primaryTheme;
        viewer.I = secondaryTheme;
        viewer.J = root.featureFlagManager;
    }
    ImageViewerActivity.q(
        viewer,
    );
    //finally initialise image link
    viewer.E = ImageViewerController(
        viewer.intent.imageUri,
        ColorResolver.resolve(viewer, 2131034934),
        ViewerCallback(3, viewer),
        layout,
        viewer.K,
    );
}
