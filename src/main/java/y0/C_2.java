/*
 * Adapter whose items live in an AsyncListDiffer. submitList hands a new list to the differ, which
 * diffs it against the current one off the main thread with the b_2 callback and dispatches the
 * changes to this adapter. After each commit a listener copies the new list into c.f, so other
 * code can read it without the differ. The framework's adapter calls forward to the abstract c, d,
 * e and f that subclasses implement.
 */
package y0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * recyclerview's ListAdapter in the tree's names: c.f = the current list, c(position) =
 * getItemViewType, d/e = onBindViewHolder (without and with payloads), f = onCreateViewHolder.
 * An AsyncListDiffer does the diffing.
 */
public abstract class C_2 extends RecyclerView.Adapter<ViewHolder> {
    public final CurrentList c = new CurrentList();
    private final AsyncListDiffer<Object> differ;

    protected C_2(b_2 diffCallback) {
        differ = new AsyncListDiffer<>(this, diffCallback);
        // The listener fires on every committed list, so c.f follows the differ; until the first
        // commit it stays the empty list.
        differ.addListListener((previousList, currentList) -> c.f = currentList);
    }

    public void submitList(List list) {
        differ.submitList(list);
    }

    public abstract int c(int position);

    public abstract void d(ViewHolder holder, int position);

    public abstract void e(ViewHolder holder, int position, List payloads);

    public abstract ViewHolder f(ViewGroup parent, int viewType);

    /** getItemCount as R8 named it. */
    public int a() {
        return getItemCount();
    }

    @Override
    public int getItemCount() {
        // A null submitted list leaves the differ with an empty list, so the count is then 0.
        return differ.getCurrentList().size();
    }

    @Override
    public int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        d(holder, position);
    }

    /**
     * RecyclerView binds through this payload form, so d runs only where e calls it; full binds
     * arrive here with an empty payload list.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        e(holder, position, payloads);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return f(parent, viewType);
    }

    /** The differ's list as the tree reads it. */
    public static final class CurrentList {
        public List f = Collections.emptyList();
    }
}
