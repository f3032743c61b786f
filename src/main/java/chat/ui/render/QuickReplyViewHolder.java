package chat.ui.render;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import zendesk.messaging.R;
import zendesk.ui.android.conversation.quickreply.QuickReplyView;

/**
 * The quick-reply row's view holder: the row's QuickReplyView and the colour its options are drawn in.
 */
public final class QuickReplyViewHolder extends y0.e0_2 {
    public final QuickReplyView quickReplyView;
    public final int quickReplyColor;

    public QuickReplyViewHolder(View view, int quickReplyColor) {
        super(view);
        View quickReplyViewElement = view.findViewById(R.id.zma_quick_reply);
        Intrinsics.checkNotNullExpressionValue(quickReplyViewElement, "itemView.findViewById(R.id.zma_quick_reply)");
        this.quickReplyView = (QuickReplyView) quickReplyViewElement;
        this.quickReplyColor = quickReplyColor;
    }
}
