package a0;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

/**
 * customview's AbsSavedState; g = EMPTY_STATE.
 */
public abstract class b_2 extends AbsSavedState {
    public static final AbsSavedState g = AbsSavedState.EMPTY_STATE;

    protected b_2(Parcelable superState) {
        super(superState);
    }

    protected b_2(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
