/*
 * Saved button state rebuilt from a Parcel: only the superclass state is read, using the given
 * class loader.
 */
package S2;

import android.os.Parcel;
import androidx.customview.view.AbsSavedState;

/**
 * material MaterialButton.SavedState (package-private there), as ParcelCreator rebuilds it: the saved super state only.
 */
public class b_2 extends AbsSavedState {
    public b_2(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
