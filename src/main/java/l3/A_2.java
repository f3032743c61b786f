package l3;

import android.os.Parcel;

/**
 * material TextInputLayout.SavedState (package-private there), as ParcelCreator rebuilds it: the saved super state only.
 */
public class A_2 extends a0.b_2 {
    public A_2(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
