package S2;

import android.os.Parcel;

/**
 * material MaterialButton.SavedState (package-private there), as ParcelCreator rebuilds it: the saved super state only.
 */
public class b_2 extends a0.b_2 {
    public b_2(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
