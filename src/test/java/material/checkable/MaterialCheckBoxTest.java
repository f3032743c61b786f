/*
 * Checks MaterialCheckBox's theme tint in Robolectric, with the messaging theme set before each
 * box is built so its colour attributes resolve from that theme. One test reads the expected
 * colours from the box's own theme, compares them with the tint for the enabled checked, enabled
 * unchecked and disabled states, and then turns the theme colours off and on again. The other adds
 * boxes to a content view to check the tint applied on attach, both with and without a tint set
 * beforehand.
 */
package material.checkable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.widget.FrameLayout;

import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaterialCheckBoxTest {
    private static final int[] ENABLED_CHECKED = {android.R.attr.state_enabled, android.R.attr.state_checked};
    private static final int[] ENABLED_UNCHECKED = {android.R.attr.state_enabled};
    /**
     * Without state_enabled this set matches the disabled state, so it reads the disabled colour.
     */
    private static final int[] DISABLED_CHECKED = {android.R.attr.state_checked};

    @Test
    public void themeColoursTintEachStateAndTurnOff() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(zendesk.messaging.R.style.MessagingTheme);
        MaterialCheckBox box = new MaterialCheckBox(activity, null);
        int surface = MaterialColors.getColor(box, R.attr.colorSurface);
        int onSurface = MaterialColors.getColor(box, R.attr.colorOnSurface);
        int activated = MaterialColors.getColor(box, R.attr.colorControlActivated);

        box.setUseMaterialThemeColors(true);
        ColorStateList tint = CompoundButtonCompat.getButtonTintList(box);
        // Each expected colour layers a control colour over colorSurface at an alpha:
        // colorControlActivated fully opaque at 1 when checked, colorOnSurface at 0.54 when
        // unchecked and at 0.38 when disabled.
        assertEquals(MaterialColors.layer(surface, activated, 1f), tint.getColorForState(ENABLED_CHECKED, 0));
        assertEquals(MaterialColors.layer(surface, onSurface, 0.54f), tint.getColorForState(ENABLED_UNCHECKED, 0));
        assertEquals(MaterialColors.layer(surface, onSurface, 0.38f), tint.getColorForState(DISABLED_CHECKED, 0));

        box.setUseMaterialThemeColors(false);
        // Turning the theme colours off removes the button tint entirely.
        assertNull(CompoundButtonCompat.getButtonTintList(box));
        box.setUseMaterialThemeColors(true);
        // Turning them on again restores the same ColorStateList instance, not a rebuilt one.
        assertSame(tint, CompoundButtonCompat.getButtonTintList(box));
    }

    @Test
    public void attachingAppliesTheThemeTintOnlyWhenNoTintIsSet() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(zendesk.messaging.R.style.MessagingTheme);
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);

        MaterialCheckBox themed = new MaterialCheckBox(activity, null);
        // The flag is set before addView because the tint is chosen when the view is attached.
        themed.useMaterialTheme = true;
        root.addView(themed);
        assertSame(themed.themeTintList, CompoundButtonCompat.getButtonTintList(themed));

        MaterialCheckBox custom = new MaterialCheckBox(activity, null);
        custom.useMaterialTheme = true;
        ColorStateList own = ColorStateList.valueOf(0xff00ff00);
        // A tint set before attaching is kept, and the theme tint does not replace it.
        CompoundButtonCompat.setButtonTintList(custom, own);
        root.addView(custom);
        assertSame(own, CompoundButtonCompat.getButtonTintList(custom));
    }
}
