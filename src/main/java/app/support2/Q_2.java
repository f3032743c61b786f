/*
 * Exposes a popup field k and a getter that returns it; k starts null and nothing here assigns it,
 * so the code that builds the popup must set it. The nested interface names the two calls a popup
 * must offer, which N implements.
 */
package app.support2;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * appcompat's AppCompatSpinner with the members the tree names: k = its popup (the spinner popup
 * interface is private there), getInternalPopup returns it.
 */
public class Q_2 extends AppCompatSpinner {
    public SpinnerPopup k;

    public Q_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpinnerPopup getInternalPopup() {
        return k;
    }

    /** AppCompatSpinner.SpinnerPopup: b = isShowing, d = show(textDirection, textAlignment). */
    public interface SpinnerPopup {
        boolean b();

        void d(int textDirection, int textAlignment);
    }
}
