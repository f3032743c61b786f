/*
 * Saved view state rebuilt from a Parcel that holds only the superclass state, read with the given
 * class loader.
 */
package R2;

import android.os.Parcel;
import androidx.customview.view.AbsSavedState;

/**
 * material's BottomSheetBehavior.SavedState (protected there), as ParcelCreator rebuilds it: the
 * saved super state only.
 */
public class d_2 extends AbsSavedState {
    public d_2(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
