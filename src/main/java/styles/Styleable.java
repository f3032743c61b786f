/*
 * Lists the attribute ids a text view reads in one obtainStyledAttributes call. Each attribute's
 * index in the returned TypedArray is its position here, so entries must keep this order. Example:
 * index 0 reads textAppearance and index 5 reads autoSizeTextType.
 */
package styles;

import androidx.appcompat.R;

/**
 * appcompat's R.styleable.AppCompatTextView in the order of appcompat 1.4 and later, where index
 * 14 is emojiCompatEnabled (the appcompat the build uses predates that attribute, so the app
 * declares it).
 */
public final class Styleable {
    public static final int[] TEXT_VIEW = {
        android.R.attr.textAppearance, R.attr.autoSizeMaxTextSize, R.attr.autoSizeMinTextSize,
        R.attr.autoSizePresetSizes, R.attr.autoSizeStepGranularity, R.attr.autoSizeTextType,
        R.attr.drawableBottomCompat, R.attr.drawableEndCompat, R.attr.drawableLeftCompat,
        R.attr.drawableRightCompat, R.attr.drawableStartCompat, R.attr.drawableTint,
        R.attr.drawableTintMode, R.attr.drawableTopCompat, R.attr.emojiCompatEnabled
    };

    private Styleable() {
    }
}
