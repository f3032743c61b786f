/*
 * Copy of a LinearLayoutManager saved state that exposes its anchor position as the mutable field
 * f. Changes to f reach the parcel because writeToParcel copies f back into the state before the
 * superclass writes it.
 */
package y0;

import android.os.Parcel;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerViewInternals;

/**
 * recyclerview's LinearLayoutManager.SavedState: f = the anchor position (-1: none), which it
 * writes back into the state before parcelling.
 */
public class z_2 extends LinearLayoutManager.SavedState {
    public int f;

    public z_2(LinearLayoutManager.SavedState state) {
        super(state);
        f = RecyclerViewInternals.anchorPosition(state);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        RecyclerViewInternals.setAnchorPosition(this, f);
        super.writeToParcel(dest, flags);
    }
}
