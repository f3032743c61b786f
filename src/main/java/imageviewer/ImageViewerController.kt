/*
 * One class backs two controllers, and each constructor fills a different set of inherited fields
 * and passes its own number to the base. The viewer form renders through observe, and the
 * conversation form reacts to typing timeouts through handleTimeout. Each method reads only fields
 * that its own constructor sets.
 */
package imageviewer

import androidx.lifecycle.LifecycleCoroutineScope
import app.conversation.render.LazyProvider
import app.conversation2.DispatchPanic
import app.conversation2.MessagingViewModel
import app.conversation2.TypingStopSender
import kotlinx.coroutines.CoroutineScope
import layout.ViewerLayout

/** The image viewer's back callback (TaskDispatcher kind 3 on the viewer). */
typealias ViewerCallback = app.conversation.render.TaskDispatcher

/**
 * LazyProvider as a messaging screen's controller. For the image viewer: first is the image's uri,
 * second the bar's colour, dispatcher the back callback, eventQueue the viewer's layout, and the
 * view model the store whose state (its colour theme) [observe] renders the viewer with. For the
 * conversation screen: the typing and read marker of its view model, whose typing timeout runs in
 * the screen's lifecycle scope and whose typing activities are sent in [coroutineScope].
 */
class ImageViewerController : LazyProvider {

    /**
     * The store may be null here. Reading store then throws, because it casts to a non-null type.
     */
    constructor(uri: String?, color: Int, back: ViewerCallback, layout: ViewerLayout, store: MessagingViewModel?) : super(24) {
        first = uri
        second = color
        dispatcher = back
        eventQueue = layout
        viewModel = store
    }

    /**
     * Only this constructor sets coroutineScope, which handleTimeout needs.
     */
    constructor(viewModel: MessagingViewModel, coroutineScope: CoroutineScope, lifecycleScope: LifecycleCoroutineScope) : super(0) {
        this.viewModel = viewModel
        this.coroutineScope = coroutineScope
        this.lifecycleScope = lifecycleScope
    }

    val store: MessagingViewModel get() = viewModel as MessagingViewModel

    /** Renders the viewer with each state of the store, until cancelled. */
    suspend fun observe() = DispatchPanic(this, first as String? ?: "")

    /** The user stopped typing in [conversationId] a while ago. */
    fun handleTimeout(conversationId: String) {
        // Builds a TypingStopSender for the conversation and hands it, with the screen's coroutine
        // scope, to l6.z_2.p.
        l6.z_2.p(coroutineScope as CoroutineScope, null, TypingStopSender(this, conversationId, null), 3)
    }
}
