/*
 * The list holds a ListRendering: its state supplies the items, and its callbacks supply the tap
 * handlers and the end-of-list signal. render swaps in the new rendering, gives the adapter the
 * state's conversations and rebinds every row. Each item becomes one of two view types:
 * LoadMoreRetry items get a LoadMoreView, and every other item is bound as a ConversationItem.
 * Every bind wraps the matching callback and the row's item in RowClick, so the callbacks are read
 * from the rendering as it stands at bind time.
 */
package zendesk.messaging.android.internal.conversationslistscreen.list;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.conversation.ConversationCellState;
import app.conversation.ConversationCellView;
import app.conversation.render.TaskDispatcher;
import chat.items.ChatItem;
import chat.items.ConversationItem;
import chat.items.LoadMoreRetry;
import listview.ListRendering;
import zendesk.messaging.R;
import zendesk.ui.android.common.loadmore.LoadMoreView;

/**
 * The conversations list (R.id.zma_list, which TaskDispatcher kind 8 looks up): a row for each
 * conversation and, at its end, the load-more row. A row's tap gives its item to onListItemClick,
 * the load-more row's retry to onRetryItemClick, and reaching the end of the list (or a list too
 * short to scroll) calls onLastItemScrolled, unless the list ends with the load-more row.
 */
public class ConversationsListView extends FrameLayout {
    public ListRendering rendering = new ListRendering(new listing.ListRenderingBuilder());
    public final RecyclerView recyclerView;
    private final Adapter adapter = new Adapter();

    public ConversationsListView(Context context) {
        super(context);
        RecyclerView list = new RecyclerView(context);
        list.setId(R.id.zma_list);
        addView(list);
        // The id and addView above must come first, because the RecyclerView is fetched back
        // through the dispatcher here rather than taken from the local variable.
        this.recyclerView = (RecyclerView) new TaskDispatcher(8, this).g();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // An empty list never fires the callback, and canScrollVertically(1) being false
                // means nothing is left below. For example, three conversations scrolled to the
                // bottom fire it, but a list whose last item is LoadMoreRetry does not.
                int count = adapter.getItemCount();
                // At the end of the list; the load-more row's own retry is its tap, not this.
                if (count > 0 && !(adapter.items.get(count - 1) instanceof LoadMoreRetry) && !view.canScrollVertically(1)) {
                    ((kotlin.jvm.functions.Function0) rendering.onLastItemScrolled).invoke();
                }
            }
        });
    }

    public void render(kotlin.jvm.functions.Function1 update) {
        this.rendering = (ListRendering) update.invoke(this.rendering);
        // The adapter holds the state's list itself, and notifyDataSetChanged rebinds every row
        // without per-item diffing or animation.
        adapter.items = rendering.state.conversations;
        adapter.notifyDataSetChanged();
    }

    /** Hands a row's item to one of the rendering's callbacks when the row is tapped. */
    static final class RowClick extends b6.i_2 implements a6.a_2 {
        final Object callback;
        final Object item;

        RowClick(Object callback, Object item) {
            super(0);
            this.callback = callback;
            this.item = item;
        }

        @Override
        public Object g() {
            // The callback is invoked as a one-argument function with the stored item, and its
            // result is returned unchanged.
            return ((kotlin.jvm.functions.Function1) callback).invoke(item);
        }
    }

    final class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List items = java.util.Collections.emptyList();

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // View type 1 marks a LoadMoreRetry row and 0 marks every other item;
            // onCreateViewHolder chooses the view by this number.
            return items.get(position) instanceof LoadMoreRetry ? 1 : 0;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = viewType == 1 ? new LoadMoreView(parent.getContext()) : new ConversationCellView(parent.getContext());
            // Rows fill the list's width and wrap their content's height.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ChatItem item = (ChatItem) items.get(position);
            if (item instanceof LoadMoreRetry) {
                LoadMoreRetry row = (LoadMoreRetry) item;
                i5.a_2 builder = new i5.a_2(6);
                // A retry tap passes the LoadMoreRetry item to onRetryItemClick, as the rendering
                // held that callback when the row was bound.
                builder.g = new RowClick(rendering.onRetryItemClick, row);
                builder.h = new l8.c_2(row.retryText, null, null, row.status);
                ((LoadMoreView) holder.itemView).render(old -> new l8.b_2(builder));
                // This return keeps a load-more item from reaching the ConversationItem cast
                // below.
                return;
            }
            ConversationItem row = (ConversationItem) item;
            // An empty avatar URL gives no avatar; any other URL is parsed into a Uri.
            o8.b_2 avatar = row.avatarUrl.isEmpty() ? null : new o8.b_2(Uri.parse(row.avatarUrl), 0, 0, 2);
            // A null timestamp or latest message is shown as empty text.
            String date = row.formattedDateTimeStampString == null ? "" : row.formattedDateTimeStampString;
            String message = row.latestMessage == null ? "" : row.latestMessage;
            ((ConversationCellView) holder.itemView).bind(new ConversationCellState(row.participantName, message, avatar, date,
                    row.unreadMessages, new RowClick(rendering.onListItemClick, row), row.unreadMessagesColor));
        }
    }
}
