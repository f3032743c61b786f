/*
 * Saves a coordinator layout's per-child states, keyed by int, alongside the superclass state.
 * writeToParcel writes the count, then the keys as an int array, then the states as a parcelable
 * array. The parcel constructor reads them back in that same order, and ParcelCreator kind 0 calls
 * it.
 */
package app.coordinator;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import androidx.customview.view.AbsSavedState;

public final class SavedState extends AbsSavedState
{

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        super.writeToParcel(parcel, i);
        int k;
        int ai[];
        Parcelable aparcelable[];
        // A null map is written as a count of 0 followed by two empty arrays.
        if(childStates != null)
        {
            k = childStates.size();
        } else
        {
            k = 0;
        }
        int j = k;
        parcel.writeInt(j);
        ai = new int[j];
        aparcelable = new Parcelable[j];
        for(k = 0; k < j; k++)
        {
            ai[k] = childStates.keyAt(k);
            aparcelable[k] = (Parcelable)childStates.valueAt(k);
        }

        parcel.writeIntArray(ai);
        parcel.writeParcelableArray(aparcelable, i);
    }

    /**
     * Null after the Parcelable constructor until a caller sets it; never null after reading from
     * a parcel.
     */
    public SparseArray childStates;
    public static final Parcelable.Creator<SavedState> CREATOR = new ParcelCreator(0);

    public SavedState(Parcel parcel, ClassLoader classloader)
    {
        super(parcel, classloader);
        int k = parcel.readInt();
        int ai[] = new int[k];
        // readIntArray needs an array of exactly the written length, which is why the count is
        // read first.
        parcel.readIntArray(ai);
        Parcelable aparcelable[] = parcel.readParcelableArray(classloader);
        childStates = new SparseArray(k);
        for(int j = 0; j < k; j++)
        {
            // Keys were written in keyAt order, which is ascending, so append places each one at
            // the end.
            childStates.append(ai[j], aparcelable[j]);
        }

    }

    public SavedState(Parcelable parcelable)
    {
        super(parcelable);
    }
}
