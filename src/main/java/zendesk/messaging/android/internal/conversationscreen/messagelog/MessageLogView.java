/*
 * Shows the message log as a RecyclerView stacked from the end and keeps two banners in step with
 * the list. render swaps in the updated rendering, gives its entries rendering.m.a to the adapter,
 * and scrolls to the last entry when the rendering asks. It then adds ShowBannerLayoutListener
 * instances to the list, with the new-messages one added only while that banner still applies. The
 * listeners registered in the constructor receive this view and share state through the public
 * fields. SeeLatest is the see-latest banner's tap.
 */
package zendesk.messaging.android.internal.conversationscreen.messagelog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.conversation.render.ConversationLambda;
import app.messagelog.CellStyleBuilder;
import app.messagelog.DispatchRunnable;
import app.messagelog.MessageLogEdgeEffectFactory;
import app.messagelog.MessageLogFocusListener;
import app.messagelog.MessageLogLayoutListener;
import app.messagelog.ShowBannerLayoutListener;
import app.messagelog.MessageLogScrollListener;
import chat.items.MessagesDivider;
import messagelog.MessageLogRendering;
import zendesk.messaging.R;
import zendesk.ui.android.common.buttonbanner.ButtonBannerView;

/**
 * The conversation screen's message log: the entries of its rendering's state in a list (messageList,
 * laid out by layoutManager through adapter), with the new-messages banner while the new-messages
 * divider is above the screen and the see-latest banner while the newest entries are below it.
 * scrollDistance adds up the scrolling, inputFocused is set while the message input has focus,
 * newMessagesBannerDismissed once the new-messages banner was dismissed.
 */
public class MessageLogView extends FrameLayout {
    public static int H;
    public final RecyclerView messageList;
    public final ButtonBannerView newMessagesBanner;
    public final ButtonBannerView seeLatestBanner;
    /**
     * The adapter comes from the caller. render also hands it the whole rendering when it is a
     * ConversationListAdapter.
     */
    public final y0.C_2 adapter;
    public MessageLogRendering rendering = new MessageLogRendering(new CellStyleBuilder());
    public final LinearLayoutManager layoutManager;
    public final AtomicInteger scrollDistance = new AtomicInteger(0);
    public boolean inputFocused;
    public boolean newMessagesBannerDismissed;
    /**
     * Holds the divider index last found by showNewMessagesBanner and stays -1 until one is found.
     * The code here only ever sets it to a found index.
     */
    public final AtomicInteger newMessagesDividerPosition = new AtomicInteger(-1);

    /** adapter shows the entries; the conversation screen gives its ConversationListAdapter. */
    public MessageLogView(Context context, y0.C_2 adapter) {
        super(context);
        View.inflate(context, R.layout.zma_view_message_log, this);
        this.messageList = findViewById(R.id.zma_message_list);
        this.newMessagesBanner = findViewById(R.id.zma_new_messages_view);
        this.seeLatestBanner = findViewById(R.id.zma_see_latest_view);
        this.adapter = adapter;
        this.layoutManager = new LinearLayoutManager(context);
        // Stacking from the end keeps a short log against the bottom and opens a long one at its
        // newest entries.
        layoutManager.setStackFromEnd(true);
        messageList.setLayoutManager(layoutManager);
        messageList.setAdapter(adapter);
        // These listeners are registered once, here, and each receives this view, through which it
        // reads and updates the shared fields.
        messageList.setEdgeEffectFactory(new MessageLogEdgeEffectFactory());
        messageList.addOnScrollListener(new MessageLogScrollListener(this));
        addOnLayoutChangeListener(new MessageLogLayoutListener(this));
        getViewTreeObserver().addOnGlobalFocusChangeListener(new MessageLogFocusListener(this));
    }

    public void render(kotlin.jvm.functions.Function1 update) {
        this.rendering = (MessageLogRendering) update.invoke(this.rendering);
        // Only a ConversationListAdapter receives the rendering; any other adapter gets just the
        // entries.
        if (adapter instanceof app.conversation2.ConversationListAdapter) {
            ((app.conversation2.ConversationListAdapter) adapter).render(rendering);
        }
        List entries = rendering.m.a;
        adapter.submitList(entries);
        int last = entries.size() - 1;
        // An empty list (last = -1) never scrolls. The jump to last happens at once, and
        // DispatchRunnable is posted to the list's queue, so it runs after this render returns.
        if (rendering.m.scrollToBottom && last >= 0) {
            messageList.scrollToPosition(last);
            messageList.post(new DispatchRunnable(last, 0, layoutManager, this));
        }
        // The new-messages listener is added only while that banner is undismissed and a divider
        // exists. The second listener is added on every render.
        if (!newMessagesBannerDismissed && dividerPosition(entries) >= 0) {
            messageList.addOnLayoutChangeListener(new ShowBannerLayoutListener(this, 0));
        }
        messageList.addOnLayoutChangeListener(new ShowBannerLayoutListener(this, 1));
    }

    /** Shows the new-messages banner while the new-messages divider is above the first entry in full view. */
    public static void showNewMessagesBanner(MessageLogView view, List entries) {
        int divider = dividerPosition(entries);
        if (view.newMessagesBannerDismissed || divider < 0) {
            return;
        }
        view.newMessagesDividerPosition.set(divider);
        // For example, with the divider at 5 and the first fully visible entry at 8, the divider
        // is above the top, so the banner is shown. With the first fully visible entry at 3,
        // nothing is shown. This method never hides the banner.
        if (view.layoutManager.findFirstCompletelyVisibleItemPosition() > divider) {
            view.newMessagesBanner.render(new ConversationLambda(7, view, entries));
        }
    }

    /** Shows the see-latest banner while the newest entry is not in full view. */
    public static void showSeeLatestBanner(MessageLogView view, List entries) {
        // With 20 entries and the last fully visible at 15, 15 < 19 shows the banner. An empty
        // list gives -1 < -1, which is false, so no banner appears; nothing here hides it.
        if (view.layoutManager.findLastCompletelyVisibleItemPosition() < entries.size() - 1) {
            view.seeLatestBanner.render(rendering -> {
                // The banner's rendering is rebuilt so that its tap goes to a new SeeLatest and
                // its text comes from zma_see_latest_banner.
                d4.h_2 builder = ((j8.b_2) rendering).a();
                builder.g = new SeeLatest(view);
                builder.i = j8.c_2.a((j8.c_2) builder.i, 2, view.getContext().getString(R.string.zma_see_latest_banner), Boolean.TRUE,
                        null, null, null, null, false, 248);
                return new j8.b_2(builder);
            });
        }
    }

    /**
     * Returns the index of the first MessagesDivider whose type is 1, or -1 when there is none.
     * For example, [message, divider of type 1, message] gives 1. The scan is linear and runs on
     * every render.
     */
    static int dividerPosition(List entries) {
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i) instanceof MessagesDivider && ((MessagesDivider) entries.get(i)).type == 1) {
                return i;
            }
        }
        return -1;
    }

    /** The see-latest banner's tap: to the newest entry, then the rendering's onSeeLatestClicked. */
    static final class SeeLatest extends b6.i_2 implements a6.a_2 {
        final MessageLogView view;

        SeeLatest(MessageLogView view) {
            super(0);
            this.view = view;
        }

        @Override
        public Object g() {
            // Jumps to position adapter.a() - 1 at once. It then returns whatever the rendering's
            // j gives when invoked.
            view.messageList.scrollToPosition(view.adapter.a() - 1);
            return ((a6.a_2) view.rendering.j).g();
        }
    }
}
