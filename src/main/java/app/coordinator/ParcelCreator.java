/*
 * Rebuilds saved-state objects of ten different types from a parcel, picking the type by the kind
 * value fixed at construction. Both createFromParcel variants and newArray use the same
 * kind-to-type mapping. Any kind outside 0 to 8 falls through to the default type. The variant
 * without a class loader passes null, so nested parcelables are read with the default loader.
 */
package app.coordinator;

import android.os.Parcel;
import android.os.Parcelable;

import l3.A_2;

import app.support2.b1_2;
import app.support2.o1_2;

import y0.Y_2;
import androidx.customview.view.AbsSavedState;

public final class ParcelCreator
    implements android.os.Parcelable.ClassLoaderCreator
{

    /**
     * Used when the platform supplies a class loader; each constructor receives it for reading
     * nested parcelables.
     */
    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classloader)
    {
        // Kind 0 is the kind that SavedState.CREATOR is built with.
        switch(kind)
        {
        case 0:
            return new SavedState(parcel, classloader);

        case 1:
            return new R2.d_2(parcel, classloader);

        case 2:
            return new S2.b_2(parcel, classloader);

        case 3:
            // The stored super state is read and must be null, otherwise this throws. No new
            // object is built; the shared instance androidx.customview.view.AbsSavedState.EMPTY_STATE is returned.
            if(parcel.readParcelable(classloader) != null)
            {
                throw new IllegalStateException("superState must be null");
            }
            return AbsSavedState.EMPTY_STATE;

        case 4:
            return new b3.b_2(parcel, classloader);

        case 5:
            return new j3.b_2(parcel, classloader);

        case 6:
            return new A_2(parcel, classloader);

        case 7:
            return new b1_2(parcel, classloader);

        case 8:
            return new o1_2(parcel, classloader);

        default:
            return new Y_2(parcel, classloader);
        }
    }

    /**
     * Allocates an array of length i of the type matching kind; kind 3 gives AbsSavedState arrays,
     * which can hold the shared empty state.
     */
    @Override
    public final Object[] newArray(int i)
    {
        switch(kind)
        {
        case 0:
            return new SavedState[i];

        case 1:
            return new R2.d_2[i];

        case 2:
            return new S2.b_2[i];

        case 3:
            return new AbsSavedState[i];

        case 4:
            return new b3.b_2[i];

        case 5:
            return new j3.b_2[i];

        case 6:
            return new A_2[i];

        case 7:
            return new b1_2[i];

        case 8:
            return new o1_2[i];

        default:
            return new Y_2[i];
        }
    }

    /**
     * Parcel-only entry point; it mirrors the loader variant case by case, with a null loader.
     */
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        switch(kind)
        {
        case 0:
            return new SavedState(parcel, null);

        case 1:
            return new R2.d_2(parcel, null);

        case 2:
            return new S2.b_2(parcel, null);

        case 3:
            if(parcel.readParcelable(null) != null)
            {
                throw new IllegalStateException("superState must be null");
            }
            return AbsSavedState.EMPTY_STATE;

        case 4:
            return new b3.b_2(parcel, null);

        case 5:
            return new j3.b_2(parcel, null);

        case 6:
            return new A_2(parcel, null);

        case 7:
            return new b1_2(parcel, null);

        case 8:
            return new o1_2(parcel, null);

        default:
            return new Y_2(parcel, null);
        }
    }

    public ParcelCreator(int i)
    {
        kind = i;
    }

    /**
     * Final, so one creator instance always yields one type.
     */
    public final int kind;
}
