package R2;

import android.os.Parcel;

/**
 * material's BottomSheetBehavior.SavedState (protected there), as ParcelCreator rebuilds it: the
 * saved super state only.
 */
public class d_2 extends a0.b_2 {
    public d_2(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
