/*
 * Passes the parcel and class loader straight to AbsSavedState; nothing beyond the super state is
 * read from the parcel.
 */
package l3;

import android.os.Parcel;
import androidx.customview.view.AbsSavedState;

/**
 * material TextInputLayout.SavedState (package-private there), as ParcelCreator rebuilds it: the saved super state only.
 */
public class A_2 extends AbsSavedState {
    public A_2(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
