package y8;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;
import android.widget.TextView;

/** The UI kit's quick-reply option: a pill with the option's text, outlined in its colour. */
public final class f_2 extends FrameLayout {
    public final TextView text;

    public f_2(Context context) {
        super(context);
        this.text = new TextView(context);
        addView(text);
        setFocusable(true);
        a(this, 0, false);
    }

    /** Draws the option's pill in color, filled while the option has focus. */
    public static void a(f_2 option, int color, boolean focused) {
        GradientDrawable pill = new GradientDrawable();
        pill.setCornerRadius(100f);
        pill.setStroke((int) option.getResources().getDisplayMetrics().density, color);
        pill.setColor(focused ? color : 0);
        option.setBackground(pill);
    }
}
