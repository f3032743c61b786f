/*
 * Lays out the conversation screen as a vertical stack and redraws every part from one
 * ConversationUiSnapshot. render first replaces the stored snapshot with the update's result, then
 * gives each child a mapper built over this view, so the children see the new snapshot. The state
 * sets the visibility of the spinner, retry view, log and composer. The postback banner is redrawn
 * only when its flag changes, and renderBottomSheet keeps the sheet in step with the state through
 * bottomSheet.
 */
package zendesk.messaging.android.internal.conversationscreen

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import app.compat.TaggedDelegate
import app.conversation2.BannerRenderMapper
import app.conversation2.ConversationListAdapter
import app.conversation2.ConversationRenderMapper
import app.conversation2.ConversationUiConfig
import app.conversation2.ConversationUiSnapshot
import bottomsheet.BottomSheetRendering
import component.ComponentBuilder
import loading.LoadingRendering
import render.Renderer
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView
import zendesk.ui.android.common.buttonbanner.ButtonBannerView
import zendesk.ui.android.common.connectionbanner.ConnectionBannerView
import zendesk.ui.android.common.retryerror.RetryErrorView
import zendesk.ui.android.conversation.composer.MessageComposerView
import zendesk.ui.android.conversation.header.ConversationHeaderView

/**
 * The conversation screen's view: the header, the connection banner, the message log (or, while
 * the conversation loads, a spinner, and when loading failed, the retry), the postback error
 * banner and the composer, with the bottom sheet that leads to the app's settings after a refused
 * permission. [rendering] is its rendering (ConversationUiSnapshot: the callbacks and the state v); each
 * [render] shows every part from it through the screen's render mappers.
 */
class ConversationScreenView(context: Context) : LinearLayout(context), Renderer {
    /**
     * The snapshot starts from a default config. render stores each updated snapshot here before
     * any child mapper runs.
     */
    @JvmField var rendering = ConversationUiSnapshot(ConversationUiConfig())
    @JvmField val header = ConversationHeaderView(context)
    @JvmField val connectionBanner = ConnectionBannerView(context)
    @JvmField val messageLog = MessageLogView(context, ConversationListAdapter())
    @JvmField val loading = ProgressBar(context)
    @JvmField val retryError = RetryErrorView(context)
    @JvmField val postbackError = ButtonBannerView(context)
    @JvmField val composer = MessageComposerView(context)
    /**
     * This is non-null only while a sheet made by renderBottomSheet has not been dismissed.
     */
    private var bottomSheet: p8.f_2? = null
    /**
     * Holds the flag last passed to the postback banner. It starts false, matching the banner
     * being hidden at first.
     */
    private var postbackErrorShown = false

    init {
        orientation = VERTICAL
        addView(header)
        addView(connectionBanner)
        // The log, spinner and retry view share one frame that fills the space left over (height
        // 0, weight 1). The spinner and retry view therefore sit centred over the log.
        val content = FrameLayout(context)
        content.addView(messageLog)
        content.addView(loading, FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        content.addView(retryError, FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        addView(postbackError)
        addView(composer)
        // The banner stays hidden until the state's postback flag first differs from false.
        postbackError.visibility = GONE
    }

    override fun render(update: (Any?) -> Any?) {
        // The cast requires update to return a ConversationUiSnapshot.
        rendering = update(rendering) as ConversationUiSnapshot
        val state = rendering.v
        header.render(ConversationRenderMapper(this, 1))
        connectionBanner.render(ConversationRenderMapper(this, 0))
        // The spinner takes no rendering. Its visibility comes from running a mapper on a fresh
        // LoadingRendering and reading that result's loading flag.
        val spinner = ConversationRenderMapper(this, 2).invoke(LoadingRendering(TaggedDelegate(3))) as LoadingRendering
        loading.visibility = if (spinner.state.loading) VISIBLE else GONE
        // Status 4 shows the retry view and hides the log, and any other status does the reverse.
        // The log is still rendered either way.
        val failed = state.status == 4
        retryError.visibility = if (failed) VISIBLE else GONE
        if (failed) retryError.render(BannerRenderMapper(context, this))
        messageLog.visibility = if (failed) GONE else VISIBLE
        messageLog.render(ConversationRenderMapper(this, 6))
        composer.render(ConversationRenderMapper(this, 3))
        // composerMode is applied directly as a View visibility value.
        composer.visibility = state.composerMode
        // The banner is redrawn only on a change, for example false to true at the first error,
        // and not on every render while the flag stays set.
        if (state.showPostbackError != postbackErrorShown) {
            postbackErrorShown = state.showPostbackError
            postbackError.render(BannerRenderMapper(this, context, 1))
        }
        // This runs last, so the sheet reflects the same snapshot as every other part.
        renderBottomSheet()
    }

    /** Shows the bottom sheet while the state asks for it; its dismissal is handed to the rendering. */
    private fun renderBottomSheet() {
        // The sheet's texts and callbacks come from mapping a fresh BottomSheetRendering over the
        // current snapshot.
        val rendering = BannerRenderMapper(this, context, 0).invoke(BottomSheetRendering(ComponentBuilder(18))) as BottomSheetRendering
        val showing = bottomSheet
        // A sheet is created only when asked for and none is kept, so repeated renders with the
        // flag set never stack sheets.
        if (rendering.state.showBottomSheet && showing == null) {
            val sheet = p8.f_2(context, p8.b_2(rendering.onActionClicked, rendering.state.messageText, rendering.state.actionText))
            // bottomSheet is cleared first so that a later render can create a new sheet. The
            // rendering's onDismissed is called next and must be a Function0.
            sheet.setOnDismissListener {
                bottomSheet = null
                (rendering.onDismissed as Function0<*>).invoke()
            }
            bottomSheet = sheet
            sheet.show()
        } else if (!rendering.state.showBottomSheet && showing != null) {
            // When the flag turns off while a sheet is kept, that sheet is dismissed. The field
            // itself is cleared only in the dismiss listener.
            showing.dismiss()
        }
    }
}
