/*
 * Holds a row view and looks up its messages-divider child once, at construction, so binding code
 * can reach dividerView without repeated findViewById calls. The passed Context is kept alongside
 * it.
 */
package chat.ui.render;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import zendesk.ui.android.conversation.messagesdivider.MessagesDividerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * ViewHolder for the messages divider component.
 */
public final class DividerViewHolder extends ViewHolder {
    public final Context context;
    public final MessagesDividerView dividerView;

    public DividerViewHolder(View view, Context context) {
        super(view);
        this.context = context;
        // A missing child fails the non-null check right away, before the cast.
        View dividerViewElement = view.findViewById(2131231298);
        Intrinsics.checkNotNullExpressionValue(dividerViewElement, "itemView.findViewById(\n …ssages_divider,\n        )");
        this.dividerView = (MessagesDividerView) dividerViewElement;
    }
}
