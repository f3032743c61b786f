/*
 * Plain mutable holder of one prefetch task's values, with no behaviour of its own.
 */
package y0;

import androidx.recyclerview.widget.RecyclerView;

/**
 * recyclerview's GapWorker.Task (package-private there): a = immediate, b = viewVelocity,
 * c = distanceToItem, d = the RecyclerView to prefetch for.
 */
public class r_2 {
    public boolean a;
    public int b;
    public int c;
    public RecyclerView d;
}
