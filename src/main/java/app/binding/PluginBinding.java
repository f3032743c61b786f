/*
 * Binds one row: it finds the delegate for the holder's view type and hands it that row's entry.
 */
package app.binding;

import java.util.Collections;
import java.util.List;

import chat.ui.adapter.AdapterDelegate2;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * The message log adapter's delegates (R8 merged this class; kind is the merged id, 8 for it):
 * value is a w.k (SparseArrayCompat) of AdapterDelegate2 by view type. onBindViewHolder binds the
 * entry at position through the delegate of the holder's view type.
 */
public final class PluginBinding {
    public final int kind;
    public Object value;

    public PluginBinding(int kind) {
        this.kind = kind;
    }

    public void onBindViewHolder(List entries, int position, ViewHolder holder, List payloads) {
        // value must hold the lookup before the first bind, and every view type in use needs a
        // delegate registered in it.
        AdapterDelegate2 delegate = (AdapterDelegate2) ((w.k) value).d(holder.getItemViewType(), null);
        // A null payload list becomes an empty list, so delegates never receive null.
        delegate.onBindViewHolder(entries.get(position), holder, payloads != null ? payloads : Collections.emptyList());
    }
}
