/*
 * The holder for a view type that no delegate claims.
 */
package chat.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/** The message log's holder for a view type no delegate claims: an empty row. */
public final class ConversationFallbackViewHolder extends ViewHolder {
    public ConversationFallbackViewHolder(ViewGroup parent) {
        // Builds the row from a blank View created with the parent's context; nothing is inflated
        // or bound.
        super(new View(parent.getContext()));
    }
}
