/*
 * Serves two kinds of list row with one class, and the constructor's viewType picks which kind: 0
 * handles LoadMoreFailed entries, and any other value handles QuickReply entries. The adapter asks
 * isForItem whether an entry belongs here. onCreateViewHolder then inflates the matching layout
 * and wraps it in a LoadMoreViewHolder or QuickReplyViewHolder. onBindViewHolder renders the entry
 * into that holder's view. Both paths share the replyActionListener field, and for quick replies
 * it must be set before binding.
 */
package chat.ui.render;

import adapter.AdapterDelegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.conversation.render.ConversationLambda;
import app.conversation2.QuickReplyRenderLambda;

import chat.items.ChatEntry;
import chat.items.LoadMoreFailed;
import chat.items.QuickReply;
import chat.items.ThemeColors;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Delegate for special conversation items (LoadMoreFailed, QuickReply).
 */
public final class ConversationItemDelegate extends AdapterDelegate {
    /**
     * Typed only as Function, and each viewType casts it differently. Under viewType 0 it becomes
     * a no-argument Lambda/Function0, handed to the load-more holder at creation. Under any other
     * viewType it becomes a Function1, passed to the quick-reply render at bind time. A listener
     * that does not implement the expected interface throws ClassCastException at that cast.
     */
    public Function replyActionListener;
    public final int viewType;

    public ConversationItemDelegate(int viewType) {
        // 0 = LoadMoreFailed
        // otherwise = QuickReply
        super();
        this.viewType = viewType;
    }

    @Override
    public final boolean isForItem(Object obj, List list) {
        // The cast to ChatEntry runs before the null checks, so a non-ChatEntry object throws
        // ClassCastException. A null item or list throws NullPointerException from the checks.
        // Otherwise the result is a plain instanceof test.
        switch (viewType) {
            case 0: {
                ChatEntry item = (ChatEntry) obj;
                Intrinsics.checkNotNullParameter(item, "item");
                Intrinsics.checkNotNullParameter(list, "items");
                return item instanceof LoadMoreFailed;
            }
            default: {
                ChatEntry item2 = (ChatEntry) obj;
                Intrinsics.checkNotNullParameter(item2, "item");
                Intrinsics.checkNotNullParameter(list, "items");
                return item2 instanceof QuickReply;
            }
        }
    }

    @Override
    public final void onBindViewHolder(Object obj, RecyclerView.ViewHolder viewHolder, List list) {
        // Depends on isForItem having routed the entry here, so the casts to the entry type and
        // the matching holder type hold.
        switch (this.viewType) {
            case 0: {
                LoadMoreFailed loadMoreFailed = (LoadMoreFailed) obj;
                LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(loadMoreFailed, "item");
                // The lambda captures both the holder and the failed entry, and render applies it
                // to the holder's LoadMoreView.
                ConversationLambda conversationLambda = new ConversationLambda(2, loadMoreViewHolder, loadMoreFailed);
                loadMoreViewHolder.loadMoreView.render(conversationLambda);
                return;
            }
            default: {
                QuickReply quickReply = (QuickReply) obj;
                QuickReplyViewHolder quickReplyViewHolder = (QuickReplyViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(quickReply, "item");
                // The cast is unchecked and the non-null check follows it, so binding a quick
                // reply with no listener assigned throws here, before anything is rendered.
                Function1 function12 = (Function1) this.replyActionListener;
                Intrinsics.checkNotNullParameter(function12, "onReplyActionSelected");
                QuickReplyRenderLambda quickReplyRenderLambda = new QuickReplyRenderLambda(quickReply, quickReplyViewHolder, function12, 2);
                quickReplyViewHolder.quickReplyView.render(quickReplyRenderLambda);
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        switch (this.viewType) {
            case 0: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Inflated with attachToRoot false because RecyclerView attaches the row itself.
                // The parent is still passed so the root's layout params are resolved against it.
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131427477, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context)\n   …load_more, parent, false)");
                // The listener is captured when the holder is created, so reassigning
                // replyActionListener later does not reach holders already built.
                Lambda lambda = (Lambda) this.replyActionListener;
                Context context = viewGroup.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "parent.context");
                return new LoadMoreViewHolder(inflate, (Function0) lambda, context);
            }
            default: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131427479, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context)\n   …ick_reply, parent, false)");
                // The theme's typing colour is read at creation time and fixed into the holder.
                int typingColor = ThemeColors.typingColor;
                return new QuickReplyViewHolder(inflate, typingColor);
            }
        }
    }

}
