/*
 * Restores only the parent's saved state from the parcel, using the given class loader.
 */
package app.support2;

import android.os.Parcel;
import androidx.customview.view.AbsSavedState;

/**
 * an appcompat widget's SavedState (not identified), as ParcelCreator rebuilds it: the saved super state only.
 */
public class b1_2 extends AbsSavedState {
    public b1_2(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
