/*
 * Supplies the view and the padding flag that ViewSizeResolver's default size logic reads through
 * getView and getSubtractPadding; both are fixed at construction.
 */
package d1;

import android.view.View;

import coil.size.ViewSizeResolver;

/** coil.size.RealViewSizeResolver: a is the view, b whether its padding is subtracted. */
public final class e_2 implements ViewSizeResolver<View> {
    public final View a;
    public final boolean b;

    public e_2(View view, boolean subtractPadding) {
        this.a = view;
        this.b = subtractPadding;
    }

    @Override
    public View getView() {
        return a;
    }

    @Override
    public boolean getSubtractPadding() {
        return b;
    }
}
