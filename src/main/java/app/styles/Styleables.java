/*
 * Lists the attribute ids used to read text appearance values; each index into the obtained
 * TypedArray matches a position in this array.
 */
package app.styles;

/**
 * material's R.styleable.MaterialTextAppearance: 0 android:letterSpacing, 1 android:lineHeight,
 * 2 lineHeight (ascending, as obtainStyledAttributes needs).
 */
public final class Styleables {
    public static final int[] textAppearance = {
        android.R.attr.letterSpacing, android.R.attr.lineHeight, com.google.android.material.R.attr.lineHeight
    };

    private Styleables() {
    }
}
