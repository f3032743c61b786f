/*
 * Acts as a spinner's dropdown popup, anchored to that spinner and made modal when created. d, the
 * popup interface's show call, first sets the content width to the spinner's inner width through
 * s. It then shows the list and applies the given text direction and alignment to the list view.
 */
package app.support2;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;

/**
 * appcompat's AppCompatSpinner.DropdownPopup (private there): M = the spinner it drops from,
 * K = the reused visible rect, s = computeContentWidth, e = show.
 */
public class N extends ListPopupWindow implements Q_2.SpinnerPopup {
    public final View M;
    public final Rect K = new Rect();

    public N(Context context, AttributeSet attrs, int defStyleAttr, Q_2 spinner) {
        super(context, attrs, defStyleAttr);
        this.M = spinner;
        setAnchorView(spinner);
        setModal(true);
    }

    /** The dropdown takes the spinner's width inside its padding. */
    public void s() {
        // For example, a 300 px spinner with 16 px padding on each side gets a 268 px wide list.
        setContentWidth(M.getWidth() - M.getPaddingLeft() - M.getPaddingRight());
    }

    public void e() {
        show();
    }

    @Override
    public boolean b() {
        return isShowing();
    }

    @Override
    public void d(int textDirection, int textAlignment) {
        s();
        show();
        // The list view exists only once the popup has been shown, so it is checked after show().
        if (getListView() != null) {
            getListView().setTextDirection(textDirection);
            getListView().setTextAlignment(textAlignment);
        }
    }
}
