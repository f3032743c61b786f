package chat.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

/** The message log's holder for a view type no delegate claims: an empty row. */
public final class ConversationFallbackViewHolder extends y0.e0_2 {
    public ConversationFallbackViewHolder(ViewGroup parent) {
        super(new View(parent.getContext()));
    }
}
