/*
 * The screen keeps one rendering for itself and separate renderings for the button, error sheet,
 * retry error and spinner. On each render, a mapper or renderer turns the previous rendering into
 * the next, so values carry forward between updates. The constructor seeds every rendering with
 * empty or idle values and lays out the children: header, banner, a weighted body frame and the
 * button. In the body, the list and the retry error are shown or hidden only from
 * conversationsListState, while the spinner follows its own rendering's loading flag.
 */
package zendesk.messaging.android.internal.conversationslistscreen;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.conversationslist.ConversationsListCallbacks;
import app.conversationslist.ConversationsListRenderer;
import app.conversationslist.ConversationsListRenderingMapper;
import app.conversationslist.ConversationsListScreenState;
import app.conversationslist.ConversationsListState;
import builders.CallbacksBuilder;
import zendesk.messaging.android.internal.conversationslistscreen.list.ConversationsListView;
import zendesk.ui.android.common.button.ButtonView;
import zendesk.ui.android.common.connectionbanner.ConnectionBannerView;
import zendesk.ui.android.common.retryerror.RetryErrorView;
import zendesk.ui.android.conversation.header.ConversationHeaderView;

/**
 * The conversations list screen: the header, the connection banner, then the list, its spinner or
 * its retry error (one at a time, by the state's conversationsListState), and the new-conversation
 * button; a failed new conversation opens the error sheet. render(update) applies the update to the rendering and draws every part again.
 */
public class ConversationsListScreenView extends LinearLayout {
    public ConversationsListCallbacks rendering;
    public final ConversationHeaderView header;
    public final ConnectionBannerView banner;
    public final ConversationsListView list;
    public final ProgressBar loading;
    public final RetryErrorView retryError;
    public final ButtonView newConversationButton;
    private i8.b_2 buttonRendering;
    private p8.b_2 sheetRendering;
    private retryerror.RetryErrorRendering retryRendering;
    private loading.LoadingRendering loadingRendering;
    private p8.f_2 sheet;

    public ConversationsListScreenView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        CallbacksBuilder builder = new CallbacksBuilder();
        // The starting state is IDLE, which is neither SUCCESS nor a failure, so a first render
        // hides both the list and the retry error.
        builder.m = new ConversationsListScreenState(null, null, null, null, false, false, ConversationsListState.IDLE, 63);
        this.rendering = new ConversationsListCallbacks(builder);
        g4.g_2 button = new g4.g_2(0);
        button.h = new i8.c_2("", false, 0, 0, 0, false);
        this.buttonRendering = new i8.b_2(button);
        d4.h_2 sheetBuilder = new d4.h_2(18);
        sheetBuilder.i = new p8.c_2("", "", false, 0, 0, 0);
        this.sheetRendering = new p8.b_2(sheetBuilder);
        this.retryRendering = new retryerror.RetryErrorRendering(app.messagelog.NoOpAction.DEFAULT, new retryerror.RetryErrorState("", "", 0, 0));
        this.loadingRendering = new loading.LoadingRendering(new app.compat.TaggedDelegate(3));
        this.header = new ConversationHeaderView(context);
        this.banner = new ConnectionBannerView(context);
        this.list = new ConversationsListView(context);
        this.loading = new ProgressBar(context);
        this.retryError = new RetryErrorView(context);
        this.newConversationButton = new ButtonView(context);
        // The list, spinner and retry error share one frame, with the last two centred over the
        // list.
        FrameLayout body = new FrameLayout(context);
        body.addView(list);
        body.addView(loading, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        body.addView(retryError, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        addView(header);
        addView(banner);
        // A height of 0 with weight 1 gives the body all the space left after the header, banner
        // and button, so the button stays at the bottom.
        addView(body, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(newConversationButton);
    }

    /** The error sheet of a failed new conversation, made on first use. */
    public static p8.f_2 errorSheet(ConversationsListScreenView view) {
        // The sheet is created once and then reused, so later renders update and show the same
        // dialog instead of stacking new ones.
        if (view.sheet == null) {
            view.sheet = new p8.f_2(view.getContext(), view.sheetRendering);
        }
        return view.sheet;
    }

    public final void render(kotlin.jvm.functions.Function1 update) {
        // The update gets the current rendering and must return the next one; everything below
        // reads only the returned value.
        this.rendering = (ConversationsListCallbacks) update.invoke(this.rendering);
        ConversationsListScreenState state = rendering.state;
        Context context = getContext();
        // Each renderer is given this view and reads the rendering assigned just above, so the
        // assignment must come before these calls.
        header.render(new ConversationsListRenderer(this, 2));
        banner.render(new ConversationsListRenderer(this, 0));
        list.render(new ConversationsListRenderer(this, 3));
        // The spinner's rendering is derived from its previous value, and the spinner is visible
        // only while that state's loading flag is set.
        loadingRendering = (loading.LoadingRendering) new ConversationsListRenderer(this, 4).invoke(loadingRendering);
        loading.setVisibility(loadingRendering.state.loading ? VISIBLE : GONE);
        retryRendering = (retryerror.RetryErrorRendering) new ConversationsListRenderingMapper(context, this, 3).o(retryRendering);
        retryError.render(old -> retryRendering);
        // Two states count as failures, and either one shows the retry error and hides the
        // new-conversation button.
        boolean failed = state.conversationsListState == ConversationsListState.FAILED_ENTRY_POINT
                || state.conversationsListState == ConversationsListState.FAILED_CONVERSATIONS;
        retryError.setVisibility(failed ? VISIBLE : GONE);
        // Only SUCCESS shows the list; IDLE and both failure states hide it.
        list.setVisibility(state.conversationsListState == ConversationsListState.SUCCESS ? VISIBLE : GONE);
        buttonRendering = (i8.b_2) new ConversationsListRenderingMapper(context, this, 1).o(buttonRendering);
        i8.c_2 button = (i8.c_2) buttonRendering.h;
        newConversationButton.render(old -> new zendesk.ui.android.common.button.ButtonRendering(buttonRendering.g, button.text));
        // While a new conversation is loading, the button stays visible but disabled, so it cannot
        // be tapped again.
        newConversationButton.button.setEnabled(!button.loading);
        // For example, canUserCreateMoreConversations true with FAILED_CONVERSATIONS gives failed
        // = true, so the button is hidden.
        newConversationButton.setVisibility(state.canUserCreateMoreConversations && !failed ? VISIBLE : GONE);
        sheetRendering = (p8.b_2) new ConversationsListRenderingMapper(this, context).o(sheetRendering);
        // A visible sheet state creates the sheet if needed, copies the rendering into it and
        // shows it on every render. Otherwise an open sheet is dismissed, and a sheet that was
        // never created stays uncreated.
        if (sheetRendering.c.visible) {
            p8.f_2 errorSheet = errorSheet(this);
            errorSheet.u = sheetRendering;
            errorSheet.message.setText(sheetRendering.message);
            errorSheet.action.setText(sheetRendering.actionText);
            errorSheet.show();
        } else if (sheet != null && sheet.isShowing()) {
            sheet.dismiss();
        }
    }
}
