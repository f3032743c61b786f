/*
 * Checks that LineHeightTextView takes its line height from a text appearance under a theme
 * wrapped around the Robolectric application. Each view is built with no attribute set and default
 * style 0, so only setTextAppearance and the theme decide the result. The second test uses a theme
 * that turns the feature off.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;

import com.google.android.material.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LineHeightTextViewTest {
    @Test
    public void lineHeightComesFromTheTextAppearance() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.TestThemeWithLineHeight);
        LineHeightTextView view = new LineHeightTextView(context, null, 0);
        view.setTextAppearance(context, R.style.TestStyleWithLineHeight);
        assertEquals(200, view.getLineHeight());
        // a theme attribute in the appearance resolves against the theme
        view.setTextAppearance(context, R.style.TestStyleWithThemeLineHeightAttribute);
        assertEquals(200, view.getLineHeight());
    }

    @Test
    public void noLineHeightOrTheThemeSwitchOffLeavesItAlone() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.TestThemeWithLineHeightDisabled);
        LineHeightTextView view = new LineHeightTextView(context, null, 0);
        view.setTextAppearance(context, R.style.TestStyleWithoutLineHeight);
        // The height the view gets from an appearance without a line height is the baseline that
        // the later appearance must leave unchanged.
        int natural = view.getLineHeight();
        view.setTextAppearance(context, R.style.TestStyleWithLineHeight);
        assertEquals(natural, view.getLineHeight());
    }
}
