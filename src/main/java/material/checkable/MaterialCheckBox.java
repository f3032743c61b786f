/*
 * Checkbox that can tint its button with colors read from the theme. setUseMaterialThemeColors
 * records the choice and either applies the theme tint list through b_2.c or clears the tint to
 * null. onAttachedToWindow re-applies the tint when the flag is set and b_2.a reports none.
 */
package material.checkable;

import O3.n0_2;

import Y.b_2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public final class MaterialCheckBox extends AppCompatCheckBox {
    /**
     * Row order must match the color array in getMaterialThemeColorsTintList: enabled-checked,
     * enabled-unchecked, disabled-checked, disabled-unchecked.
     */
    public static final int[][] ENABLED_CHECKED_STATES = {new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public ColorStateList themeTintList;
    public boolean useMaterialTheme;

    public MaterialCheckBox(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // The list is built on first use and reused for the life of this view.
        if (this.themeTintList == null) {
            int p = n0_2.p(this, com.google.android.material.R.attr.colorControlActivated);
            int p2 = n0_2.p(this, com.google.android.material.R.attr.colorOnSurface);
            int p3 = n0_2.p(this, com.google.android.material.R.attr.colorSurface);
            // Index 0 uses colorControlActivated with 1.0f, index 1 uses colorOnSurface with
            // 0.54f, and indexes 2 and 3 use colorOnSurface with 0.38f. Each is passed to n0_2.v
            // alongside colorSurface.
            this.themeTintList = new ColorStateList(ENABLED_CHECKED_STATES, new int[]{n0_2.v(p3, p, 1.0f), n0_2.v(p3, p2, 0.54f), n0_2.v(p3, p2, 0.38f), n0_2.v(p3, p2, 0.38f)});
        }
        return this.themeTintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!this.useMaterialTheme || b_2.a(this) != null) {
            return;
        }
        setUseMaterialThemeColors(true);
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialTheme = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            b_2.c(this, getMaterialThemeColorsTintList());
        } else {
            b_2.c(this, null);
        }
    }
}
