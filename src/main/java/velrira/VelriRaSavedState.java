/*
 * Saves a view's parent state together with an int view type; writeToParcel writes the parent
 * state first and the int second, so whatever reads the parcel must read them in that same order.
 */
package velrira;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import savedstate.SavedStateCreator;

public final class VelriRaSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<VelriRaSavedState> CREATOR = new SavedStateCreator(27);
    public final Parcelable superState;
    public final int viewType;

    public VelriRaSavedState(Parcelable parcelable, int viewType) {
        super(parcelable);
        this.superState = parcelable;
        this.viewType = viewType;
    }

    @Override // android.view.AbsSavedState, android.os.Parcelable
    public final int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override // android.view.AbsSavedState, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeParcelable(this.superState, flags);
        parcel.writeInt(this.viewType);
    }
}
