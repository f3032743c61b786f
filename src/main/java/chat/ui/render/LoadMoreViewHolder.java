/*
 * Wraps a load-more row. The constructor keeps the callback it was given and finds the
 * LoadMoreView child by id, and the delegate's bind step later renders into that child.
 */
package chat.ui.render;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import zendesk.ui.android.common.loadmore.LoadMoreView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * ViewHolder for the "load more" view.
 */
public final class LoadMoreViewHolder extends ViewHolder {
    public final Lambda adapterCallback;
    public final LoadMoreView loadMoreView;

    public LoadMoreViewHolder(View view, Function0 function0, Context context) {
        super(view);
        // The cast requires the callback to be a Kotlin Lambda, so any other Function0
        // implementation throws ClassCastException here.
        this.adapterCallback = (Lambda) function0;
        View loadMoreViewElement = view.findViewById(2131231299);
        Intrinsics.checkNotNullExpressionValue(loadMoreViewElement, "itemView.findViewById(Me…d.zma_messages_load_more)");
        this.loadMoreView = (LoadMoreView) loadMoreViewElement;
    }

}
