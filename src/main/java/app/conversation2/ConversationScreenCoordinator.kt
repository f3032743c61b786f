/*
 * Builds every callback and helper of the conversation screen at construction, then runs three
 * flows. States are rendered through observe, permission requests end in the camera or picker, and
 * read and typing markers go through provider. Work that outlives one call is launched in the
 * screen's lifecycle scope, so it stops when the screen is destroyed. Several fields are one
 * object under more names, such as scope and lifecycleScope.
 */
package app.conversation2

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.lifecycle.f0_2
import app.conversation.render.ConversationMonitor
import app.support2.LorlaVexFactory
import executor.ExecutorSupplier
import flags.FeatureFlagStore
import imageviewer.ImageViewerController
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import permissions.PermissionResult
import render.Renderer
import zendesk.messaging.android.internal.conversationscreen.ConversationActivity

/** The coordinator under the names its Kotlin callers give it. */
typealias ConversationScreenStore = ConversationScreenCoordinator

/**
 * The conversation screen's coordinator. It renders each state of the view model into the screen
 * ([observe]), holds the callbacks the screen's rendering hands its user's actions to (each made
 * for the conversation shown), runs the attach menu's permission requests and the camera and
 * picker it opens, and the typing and read markers (its provider). Its other names (Java callers
 * cast to them) are ConversationController and CameraPermissionHelper; the screen makes the last.
 */
open class ConversationScreenCoordinator(
    screen: ConversationActivity,
    @JvmField val viewModel: ConversationScreenViewModel,
    @JvmField val renderer: Renderer,
    @JvmField val runtimePermission: LorlaVexFactory,
    @JvmField val featureFlags: FeatureFlagStore,
) {
    /**
     * store, screenViewModel and repository all reach the constructor's viewModel, and coordinator
     * returns this. Only store is stored; the others are getters that read on each access.
     */
    @JvmField val store: ConversationScreenViewModel = viewModel
    val screenViewModel: ConversationScreenViewModel get() = viewModel
    val repository: ConversationRepository get() = viewModel
    val coordinator: ConversationScreenCoordinator get() = this

    /**
     * scope and lifecycleOwner below are this same object, and ConversationHandlerFactory casts
     * scope to LifecycleCoroutineScope. It must be declared before provider, which reads it during
     * construction, because Kotlin runs property initializers top to bottom.
     */
    @JvmField val lifecycleScope = f0_2.e(screen)
    @JvmField val scope = lifecycleScope
    @JvmField val lifecycleOwner = lifecycleScope

    /**
     * runPrecheck reads its context, and factory below is the same object.
     */
    @JvmField val messageFactory = app.proactive.ConversationMessageFactory(screen)
    @JvmField val factory = messageFactory

    /** The typing and read marker of the conversation shown. */
    @JvmField val provider = ImageViewerController(viewModel, viewModel.sdkScope, lifecycleScope)

    /** The back action (it hides the keyboard, ends the screen's registration and finishes). */
    @JvmField val activity = ConversationActivityAction(screen, 1)

    /**
     * ConversationMonitor creates its own ExecutorSupplier, so these two instances differ. Its
     * listener check still reads the shared listener list.
     */
    @JvmField val executorSupplier = ExecutorSupplier()
    @JvmField val conversationMonitor = ConversationMonitor()

    /** Opens what a message's link or attachment points at: an image in the viewer, anything else in another app. */
    @JvmField val uriHandler = app.links.UriHandler { source, uri ->
        l6.z_2.p(lifecycleScope, null, OpenUrlSuspendLambda(uri, OpenAttachmentAction(source, screen, uri), source, null), 3)
    }

    // The callbacks the rendering takes, made per conversation by the factories.
    @JvmField val onSendButtonClickedFactory = ConversationHandlerFactory(this as ConversationController, 0)
    /**
     * The casts in these lines succeed only when this object is a ConversationController or
     * CameraPermissionHelper. Building the base class directly throws ClassCastException during
     * construction.
     */
    @JvmField val onSendPostbackMessage = ConversationHandlerFactory(this as ConversationController, 1)
    @JvmField val onAttachButtonClicked = ConversationActivityAction(screen, 0)
    @JvmField val onDeniedPermissionActionClicked = PermissionSettingsLauncher(screen, 1)
    /**
     * Within one class, the fields differ only in the second argument, and each holds this
     * coordinator.
     */
    @JvmField val onCarouselAction = HostActionLambda(this, 0)
    @JvmField val onFormDisplayedFieldsChangedFactory = HostActionLambda(this, 1)
    @JvmField val onTypingFactory = HostActionLambda(this, 2)
    @JvmField val onBottomSheetDismissed = DispatchEventLambda(this, 0)
    @JvmField val onRetryLoadConversationClicked = DispatchEventLambda(this, 1)
    @JvmField val onSeeLatestClicked = DispatchEventLambda(this, 2)

    /** Renders each state of the view model into the screen, while the screen is started. */
    suspend fun observe() {
        // collect suspends as long as the flow emits, so the caller must run observe in a
        // coroutine it can cancel.
        viewModel.state.collect(GuardedCollector(0, this, viewModel))
    }

    /**
     * isReady, markAsRead and handleTimeout go through provider, while awaitReady calls the view
     * model's start directly.
     */
    fun isReady(): Boolean = provider.isReady()

    suspend fun awaitReady() = viewModel.start()

    fun markAsRead(conversationId: String) = provider.markAsRead(conversationId)

    fun handleTimeout(conversationId: String) = provider.handleTimeout(conversationId)

    /** Loads the conversation [conversationId] shown again. */
    suspend fun reload(conversationId: String) {
        // Only the conversation currently loaded is refreshed. With c1 loaded, reload("c2") does
        // nothing.
        if (viewModel.loadConversationId() == conversationId) viewModel.refreshActiveConversation()
    }

    /** Asks for [permissions] through [runtimePermission]; the answers go to [handlePermissionResults]. */
    fun requestPermissions(runtimePermission: LorlaVexFactory, permissions: List<String>) {
        // Returns at once. The check runs in the lifecycle scope and is cancelled if the screen is
        // destroyed first.
        lifecycleScope.launch { PermissionChecker(runtimePermission, permissions, this@ConversationScreenCoordinator).invoke() }
    }

    /**
     * The answers to a permission request: all granted, [intent] (the camera or the picker) opens;
     * one refused, the bottom sheet offers the app's settings. The request ends here.
     */
    fun handlePermissionResults(results: List<PermissionResult>, runtimePermission: LorlaVexFactory, intent: Intent?) {
        // all is true for an empty list, so no results count as all granted. Every branch calls
        // resetJobs exactly once, directly or through launchIntent with answersRequest true.
        if (results.all { it.granted }) {
            if (intent != null) launchIntent(runtimePermission, true, intent) else runtimePermission.resetJobs()
        } else {
            runtimePermission.resetJobs()
            // update retries its copy if the state changes meanwhile, so other fields changed
            // concurrently are kept and only bottomSheetVisible is set.
            viewModel._state.update { it.copy(bottomSheetVisible = true) }
        }
    }

    /**
     * Opens [intent] (the camera, or else the picker) for its result and sends the files it gives
     * back; [answersRequest] ends the permission request that led here first.
     */
    fun launchIntent(runtimePermission: LorlaVexFactory, answersRequest: Boolean, intent: Intent) {
        // The reset happens before the launch, so it runs even if the scope is already cancelled.
        if (answersRequest) runtimePermission.resetJobs()
        // Returns at once. Waiting for the result and uploading the files happen inside the
        // lifecycle scope.
        lifecycleScope.launch {
            com.google.android.material.datepicker.h_2(permissions.ActivityResultSource(intent, runtimePermission, null))
                .z(UploadListCollector(this@ConversationScreenCoordinator as ConversationController, runtimePermission, 1))
        }
    }

    /** On resume: asks for the notifications permission the app declares and has not been given (API 33 and later). */
    fun runPrecheck() {
        val context = messageFactory.context
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so on 32 and lower nothing
        // is asked.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        // requestedPermissions is null for an app that declares none, and the null-safe check
        // below treats that as not declared.
        val declared = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
        val permission = Manifest.permission.POST_NOTIFICATIONS
        // On API 34, declared but not granted leads to one request for this permission alone.
        // Already granted leads to nothing.
        if (declared?.contains(permission) == true && context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(runtimePermission, listOf(permission))
        }
    }
}

/** The coordinator under the name part of the screen's Java files cast it to. */
open class ConversationController(
    screen: ConversationActivity,
    viewModel: ConversationScreenViewModel,
    renderer: Renderer,
    runtimePermission: LorlaVexFactory,
    featureFlags: FeatureFlagStore,
) : ConversationScreenCoordinator(screen, viewModel, renderer, runtimePermission, featureFlags)

/** The coordinator as the screen makes it, under the name the attach menu's handler reads it by. */
class CameraPermissionHelper(
    screen: ConversationActivity,
    viewModel: ConversationScreenViewModel,
    renderer: Renderer,
    runtimePermission: LorlaVexFactory,
    featureFlags: FeatureFlagStore,
) : ConversationController(screen, viewModel, renderer, runtimePermission, featureFlags)
