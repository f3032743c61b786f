/*
 * Serves two row types from one class, choosing by kind on every call. The same kind decides which
 * items it claims, which layout it inflates and how it binds, so claiming, creating and binding
 * always agree for one instance. Two instances with different kinds are needed to show both rows.
 */
package chat.ui.render;

import adapter.AdapterDelegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.conversation.render.ConversationLambda;

import chat.items.MessagesDivider;
import chat.items.ThemeColors;
import chat.items.TypingIndicator;

import java.util.List;

import zendesk.messaging.R;
import zendesk.ui.android.conversation.avatar.AvatarImageView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * The message log's rows between messages. Kind 0 shows a MessagesDivider: its text in the theme's
 * timestamp colour, or in the accent colour for the new-messages divider (type 1). Any other kind
 * shows a TypingIndicator: the typing user's avatar beside the dots.
 */
public final class ConversationFooterDelegate extends AdapterDelegate {
    /**
     * 0 selects the divider row; every other value selects the typing row.
     */
    public final int kind;

    public ConversationFooterDelegate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean isForItem(Object item, List items) {
        return kind == 0 ? item instanceof MessagesDivider : item instanceof TypingIndicator;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The inflater comes from the parent's context, so rows pick up that context's theme.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (kind == 0) {
            // Inflated against the parent for its layout parameters but not attached, because the
            // RecyclerView attaches rows itself.
            View row = inflater.inflate(R.layout.zma_view_message_log_entry_messages_divider, parent, false);
            return new DividerViewHolder(row, parent.getContext());
        }
        return new TypingViewHolder(inflater.inflate(R.layout.zma_view_message_log_entry_typing_indicator, parent, false));
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
        // The casts rely on isForItem having claimed the item for this same kind; an item or
        // holder of the other row type would throw ClassCastException.
        if (kind == 0) {
            MessagesDivider divider = (MessagesDivider) item;
            // Example: type 1 reads accentColor, while type 0 or 2 reads timestampColor. Both are
            // static fields read at bind time, so a change to them affects only rows bound
            // afterwards.
            int color = divider.type == 1 ? ThemeColors.accentColor : ThemeColors.timestampColor;
            ((DividerViewHolder) holder).dividerView.render(new ConversationLambda(3, divider, new x8.b_2("", color, null, null)));
            // Returning here keeps the divider's bind from falling through to the typing branch.
            return;
        }
        ((TypingViewHolder) holder).avatarView.render(new ImageUriRenderer(((TypingIndicator) item).avatarUrl, 0));
    }

    /** The typing row's holder: the typing user's avatar. */
    public static final class TypingViewHolder extends ViewHolder {
        public final AvatarImageView avatarView;

        public TypingViewHolder(View view) {
            super(view);
            // Looked up once, when the holder is created, so a bind does not search the view tree
            // for each row.
            this.avatarView = view.findViewById(R.id.zma_avatar_view);
        }
    }
}
