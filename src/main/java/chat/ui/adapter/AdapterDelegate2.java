/*
 * Contract for one row type of a recycler list: a delegate claims items, creates their holders and
 * binds items to those holders.
 */
package chat.ui.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * One kind of the message log's rows (adapter.AdapterDelegate is it under its other name): it says
 * which entries it shows, makes their view holder and binds an entry to it. The holder it makes is
 * whatever holder type the caller expects (the adapter's androidx.recyclerview.widget.RecyclerView.ViewHolder).
 */
public abstract class AdapterDelegate2 {
    public abstract boolean isForItem(Object item, List items);

    /**
     * The holder type comes from the caller's context, so the result is unchecked and fails with a
     * ClassCastException only where the caller uses a different holder type than the delegate
     * built.
     */
    public abstract <VH extends RecyclerView.ViewHolder> VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads);

    /**
     * By default the view-type check is the same as the item check; override it only when the two
     * must differ.
     */
    public boolean isForViewType(Object item, List items) {
        return isForItem(item, items);
    }
}
