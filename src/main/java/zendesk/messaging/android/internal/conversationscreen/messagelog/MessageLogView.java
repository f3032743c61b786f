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
 * The conversation screen's message log: the entries of its rendering's state in a list (x, laid
 * out by C through the adapter A), with the new-messages banner (y) while the new-messages divider
 * is above the screen and the see-latest banner (z) while the newest entries are below it.
 * D adds up the scrolling, E is set while the message input has focus, F once the new-messages
 * banner was dismissed, G is the divider's position.
 */
public class MessageLogView extends FrameLayout {
    public static int H;
    public final RecyclerView x;
    public final ButtonBannerView y;
    public final ButtonBannerView z;
    public final y0.C_2 A;
    public MessageLogRendering B = new MessageLogRendering(new CellStyleBuilder());
    public final LayoutManager C;
    public final AtomicInteger D = new AtomicInteger(0);
    public boolean E;
    public boolean F;
    public final AtomicInteger G = new AtomicInteger(-1);

    /** adapter shows the entries; the conversation screen gives its ConversationListAdapter. */
    public MessageLogView(Context context, y0.C_2 adapter) {
        super(context);
        View.inflate(context, R.layout.zma_view_message_log, this);
        this.x = findViewById(R.id.zma_message_list);
        this.y = findViewById(R.id.zma_new_messages_view);
        this.z = findViewById(R.id.zma_see_latest_view);
        this.A = adapter;
        this.C = new LayoutManager(context);
        C.setStackFromEnd(true);
        x.setLayoutManager(C);
        x.setAdapter(adapter);
        x.setEdgeEffectFactory(new MessageLogEdgeEffectFactory());
        x.addOnScrollListener(new MessageLogScrollListener(this));
        addOnLayoutChangeListener(new MessageLogLayoutListener(this));
        getViewTreeObserver().addOnGlobalFocusChangeListener(new MessageLogFocusListener(this));
    }

    public void render(kotlin.jvm.functions.Function1 update) {
        this.B = (MessageLogRendering) update.invoke(this.B);
        if (A instanceof app.conversation2.ConversationListAdapter) {
            ((app.conversation2.ConversationListAdapter) A).render(B);
        }
        List entries = B.m.a;
        A.submitList(entries);
        int last = entries.size() - 1;
        if (B.m.scrollToBottom && last >= 0) {
            x.scrollToPosition(last);
            x.post(new DispatchRunnable(last, 0, C, this));
        }
        if (!F && dividerPosition(entries) >= 0) {
            x.addOnLayoutChangeListener(new ShowBannerLayoutListener(this, 0));
        }
        x.addOnLayoutChangeListener(new ShowBannerLayoutListener(this, 1));
    }

    /** Shows the new-messages banner while the new-messages divider is above the first entry in full view. */
    public static void n(MessageLogView view, List entries) {
        int divider = dividerPosition(entries);
        if (view.F || divider < 0) {
            return;
        }
        view.G.set(divider);
        if (view.C.I0() > divider) {
            view.y.render(new ConversationLambda(7, view, entries));
        }
    }

    /** Shows the see-latest banner while the newest entry is not in full view. */
    public static void o(MessageLogView view, List entries) {
        if (view.C.K0() < entries.size() - 1) {
            view.z.render(rendering -> {
                d4.h_2 builder = ((j8.b_2) rendering).a();
                builder.g = new SeeLatest(view);
                builder.i = j8.c_2.a((j8.c_2) builder.i, 2, view.getContext().getString(R.string.zma_see_latest_banner), Boolean.TRUE,
                        null, null, null, null, false, 248);
                return new j8.b_2(builder);
            });
        }
    }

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
            view.x.scrollToPosition(view.A.a() - 1);
            return ((a6.a_2) view.B.j).g();
        }
    }

    /** The list's LinearLayoutManager as R8 named its lookups: F0 the first visible position, I0 the first and K0 the last fully visible. */
    public static final class LayoutManager extends LinearLayoutManager {
        public LayoutManager(Context context) {
            super(context);
        }

        public int F0() {
            return findFirstVisibleItemPosition();
        }

        public int I0() {
            return findFirstCompletelyVisibleItemPosition();
        }

        public int K0() {
            return findLastCompletelyVisibleItemPosition();
        }
    }
}
