package y0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * recyclerview's RecyclerView.ViewHolder under the tree's name.
 */
public abstract class e0_2 extends RecyclerView.ViewHolder {
    public e0_2(View itemView) {
        super(itemView);
    }
}
