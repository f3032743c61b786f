/*
 * Saved state read back from a parcel with the given class loader, holding only the superclass's
 * state.
 */
package y0;

import android.os.Parcel;
import androidx.customview.view.AbsSavedState;

/**
 * recyclerview RecyclerView.SavedState (its constructors are package-private), as ParcelCreator rebuilds it: the saved super state only.
 */
public class Y_2 extends AbsSavedState {
    public Y_2(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
