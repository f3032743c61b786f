/*
 * Text view that, on top of the usual text appearance, also takes a line height from the
 * appearance style. This happens only when the theme's line height flag is on, or absent.
 */
package app.ui;

import app.theme.AppContextHolder;

import app.resources.MessageMapper;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.styles.Styleables;

public final class LineHeightTextView extends AppCompatTextView {
    @Override // android.widget.TextView
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        // Boolean theme attribute that turns on line heights taken from text appearances.
        if (AppContextHolder.resolveBoolean(context, com.google.android.material.R.attr.textAppearanceLineHeightEnabled, true)) {
            // The array must be recycled before leaving this block, which happens right after the
            // attributes are read.
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(resId, Styleables.textAppearance);
            Context themedContext = getContext();
            int lineHeight = -1;
            // Take the first of the two line height attributes that is set.
            for (int index = 0; index < 2 && lineHeight < 0; index++) {
                // A missing attribute gives -1, so the loop moves on: if index 1 is unset and
                // index 2 gives 20 px, the line height becomes 20.
                lineHeight = MessageMapper.readDimension(themedContext, obtainStyledAttributes, new int[]{1, 2}[index], -1);
            }
            obtainStyledAttributes.recycle();
            // When neither attribute is set, the view keeps its current line height.
            if (lineHeight >= 0) {
                setLineHeight(lineHeight);
            }
        }
    }

    public LineHeightTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
