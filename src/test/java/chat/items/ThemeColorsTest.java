/*
 * Drives ThemeColors.INSTANCE.applyColors with a ColorTheme and a UserColors, then reads the
 * static colour slots it fills. The boolean first argument decides how far the server's values
 * reach. With true, every slot tested takes the server's hex value, and a value that does not
 * parse falls back to the app's colour resource. With false, the test expects only the base slots
 * to read the server, while the override slots take UserColors or resource colours. Each test
 * calls applyColors again because the slots are shared statics that would otherwise keep earlier
 * values.
 */
package chat.items;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import theme.ColorTheme;
import theme.UserColors;

/** The colour slots come from the server's hex values, with the resource colours as fallback. */
@RunWith(RobolectricTestRunner.class)
public class ThemeColorsTest {

    /**
     * Only accent, background, link and typing vary. The second argument stays at #FF0000, and
     * that is the value the first test expects in accentColorOverride.
     */
    private static ColorTheme theme(String accent, String background, String link, String typing) {
        return new ColorTheme(accent, "#FF0000", background, "#00FF00", "#0000FF", "#FFFF00", "#111111", "#222222",
                "#333333", "#444444", "#555555", "#666666", "#777777", "#888888", link, "#999999", "#AAAAAA",
                "#BBBBBB", typing);
    }

    /**
     * Looks up a colour resource by name in the app package. A name the app lacks gives identifier
     * 0, and getColor then throws.
     */
    private static int resource(Context context, String name) {
        return context.getColor(context.getResources().getIdentifier(name, "color", context.getPackageName()));
    }

    @Test
    public void serverHexValuesFillTheSlots() {
        Context context = RuntimeEnvironment.getApplication();
        ThemeColors.INSTANCE.applyColors(true, context, theme("#1A2B3C", "#FAFAFA", "#0066CC", "#80123456"), new UserColors());
        assertEquals(Color.parseColor("#1A2B3C"), ThemeColors.accentColor);
        assertEquals(Color.parseColor("#FF0000"), ThemeColors.accentColorOverride);
        assertEquals(Color.parseColor("#FAFAFA"), ThemeColors.backgroundColor);
        assertEquals(Color.parseColor("#0066CC"), ThemeColors.linkColor);
        // An eight-digit value keeps its leading alpha byte, so it is compared as the raw ARGB
        // int.
        assertEquals(0x80123456, ThemeColors.typingColor);
    }

    @Test
    public void malformedHexFallsBackToTheResourceColour() {
        Context context = RuntimeEnvironment.getApplication();
        // Each value is malformed in a different way: no leading '#', empty, non-hex digits, and
        // only five digits.
        ThemeColors.INSTANCE.applyColors(true, context, theme("1A2B3C", "", "#GGHHII", "#12345"), new UserColors());
        assertEquals(resource(context, "theme_accent"), ThemeColors.accentColor);
        assertEquals(resource(context, "theme_background"), ThemeColors.backgroundColor);
        assertEquals(resource(context, "theme_link"), ThemeColors.linkColor);
        assertEquals(resource(context, "theme_typing"), ThemeColors.typingColor);
    }

    @Test
    public void withoutCustomColoursOnlyTheBaseSlotsReadTheServerAndTheHostOverridesWin() {
        Context context = RuntimeEnvironment.getApplication();
        ThemeColors.INSTANCE.applyColors(false, context, theme("#1A2B3C", "#FAFAFA", "#0066CC", "#123456"),
                new UserColors(Color.MAGENTA, null, null));
        assertEquals(Color.parseColor("#1A2B3C"), ThemeColors.accentColor);
        assertEquals(Color.MAGENTA, ThemeColors.accentColorOverride);
        assertEquals(resource(context, "theme_background_override"), ThemeColors.backgroundColorOverride);
        // The server gave a valid link colour here, yet with false the slot still takes the
        // resource colour.
        assertEquals(resource(context, "theme_link"), ThemeColors.linkColor);
    }
}
