/*
 * Restores a saved view state from a parcel, reading only the superclass's saved state with the
 * given class loader.
 */
package b3;

import android.os.Parcel;
import androidx.customview.view.AbsSavedState;

/**
 * a material widget's SavedState (not identified), as ParcelCreator rebuilds it: the saved super state only.
 */
public class b_2 extends AbsSavedState {
    public b_2(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
