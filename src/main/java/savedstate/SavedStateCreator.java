/*
 * Restores a VelriRaSavedState from a parcel: the parent's saved state first, then one int.
 */
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

/** R8-merged Parcelable.Creator; kind 27 restores the button banner's saved state. */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<velrira.VelriRaSavedState> {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public velrira.VelriRaSavedState createFromParcel(Parcel source, ClassLoader loader) {
        // The parcel is read in a fixed order, parent state then the int. Data written in another
        // order breaks restoring.
        Parcelable superState = source.readParcelable(loader);
        return new velrira.VelriRaSavedState(superState, source.readInt());
    }

    @Override
    public velrira.VelriRaSavedState createFromParcel(Parcel source) {
        // Without a loader, VelriRaSavedState's own class loader is used to read the parent state.
        return createFromParcel(source, velrira.VelriRaSavedState.class.getClassLoader());
    }

    @Override
    public velrira.VelriRaSavedState[] newArray(int size) {
        return new velrira.VelriRaSavedState[size];
    }
}
