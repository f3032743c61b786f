package j3;

import android.os.Parcel;

/**
 * a material widget's SavedState (not identified), as ParcelCreator rebuilds it: the saved super state only.
 */
public class b_2 extends a0.b_2 {
    public b_2(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
