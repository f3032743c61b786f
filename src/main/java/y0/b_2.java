/*
 * Diff callback whose framework checks are final and forward to abstract methods: identity goes to
 * b and content equality to a. DiffUtil asks a only about pairs that b matched.
 */
package y0;

import androidx.recyclerview.widget.DiffUtil;

/**
 * recyclerview's DiffUtil.ItemCallback: a = areContentsTheSame, b = areItemsTheSame.
 */
public abstract class b_2 extends DiffUtil.ItemCallback<Object> {
    public abstract boolean a(Object oldItem, Object newItem);

    public abstract boolean b(Object oldItem, Object newItem);

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return b(oldItem, newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return a(oldItem, newItem);
    }
}
