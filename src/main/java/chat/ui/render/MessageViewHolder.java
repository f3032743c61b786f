/*
 * Caches the four child views of a message row: label, avatar, content container and receipt. Each
 * is looked up by id once, when the holder is built, so binding code can fill them directly.
 */
package chat.ui.render;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import zendesk.ui.android.conversation.avatar.AvatarImageView;
import zendesk.ui.android.conversation.receipt.MessageReceiptView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * ViewHolder for the chat message layout (avatar, content container, receipt).
 */
public final class MessageViewHolder extends ViewHolder {
    public final TextView messageLabel;
    public final AvatarImageView avatarView;
    public final LinearLayout contentView;
    public final MessageReceiptView receiptView;

    public MessageViewHolder(View view) {
        super(view);
        // Each id must resolve to a view of the cast type in the inflated layout. A missing id
        // fails the non-null check and a view of another type throws ClassCastException, both
        // during construction, so a layout change breaks holder creation rather than binding.
        View labelViewElement = view.findViewById(2131231292);
        Intrinsics.checkNotNullExpressionValue(labelViewElement, "itemView.findViewById(Me…ngR.id.zma_message_label)");
        this.messageLabel = (TextView) labelViewElement;
        View avatarViewElement = view.findViewById(2131231278);
        Intrinsics.checkNotNullExpressionValue(avatarViewElement, "itemView.findViewById(Me…gingR.id.zma_avatar_view)");
        this.avatarView = (AvatarImageView) avatarViewElement;
        View contentViewElement = view.findViewById(2131231291);
        Intrinsics.checkNotNullExpressionValue(contentViewElement, "itemView.findViewById(Me…R.id.zma_message_content)");
        this.contentView = (LinearLayout) contentViewElement;
        View receiptViewElement = view.findViewById(2131231297);
        Intrinsics.checkNotNullExpressionValue(receiptViewElement, "itemView.findViewById(Me…R.id.zma_message_receipt)");
        this.receiptView = (MessageReceiptView) receiptViewElement;
    }
}
