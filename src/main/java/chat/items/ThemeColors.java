/*
 * Resolves the chat theme's colors into static int fields read elsewhere. applyColors walks a
 * ColorTheme of hex strings and a UserColors of optional override ints. Each color is either
 * parsed from hex or loaded from a fallback color resource through resolveColor. Because the
 * fields are static, each call overwrites the values seen through INSTANCE, current and direct
 * static access alike, and they hold 0 until the first call.
 */
package chat.items;

import android.content.Context;
import android.graphics.Color;
import kotlin.jvm.internal.Intrinsics;
import resources.ColorResources;
import theme.ColorTheme;
import theme.UserColors;

public final class ThemeColors {

    /**
     * Written by applyColors; each holds a packed ARGB color int from Color.parseColor or the
     * resource lookup.
     */
    public static int accentColor;
    public static int accentColorOverride;
    public static int backgroundColor;
    public static int backgroundColorOverride;
    public static int borderColor;
    public static int borderColorOverride;
    public static int outboundBubbleColor;
    public static int inboundBubbleColor;
    public static int unreadBadgeColor;
    public static int unreadBadgeTextColor;
    public static int timestampColor;
    public static int dividerColor;
    public static int linkColor;
    public static int replyColor;
    public static int receiptColor;
    public static int avatarBackgroundColor;
    public static int typingColor;
    public static final ThemeColors INSTANCE = new ThemeColors();
    /** The colours in force, as the conversation screen's state holds them (the one holder). */
    public static final ThemeColors current = INSTANCE;

    // Parses the hex string when requested, falling back to the color resource on bad input.
    public static int resolveColor(boolean useCustomColors, Context context, String hex, int resID) {

        int userColor;

        try {

            // When useCustomColors is false the hex is ignored and the resource is read directly.
            // A malformed hex makes Color.parseColor throw IllegalArgumentException, and input too
            // short to index throws StringIndexOutOfBoundsException; both fall back to the
            // resource.
            if (useCustomColors) {

                userColor = Color.parseColor(hex);

            } else {

                userColor = ColorResources.getColor(context, resID);

            }
        } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {

            userColor = ColorResources.getColor(context, resID);

        }

        return userColor;
    }

    public final void applyColors(boolean useCustomColors, Context context, ColorTheme colors, UserColors overrides) {

        // colors is not null-checked, but every line below reads its fields.
        Intrinsics.checkNotNullParameter(context, "context");

        Intrinsics.checkNotNullParameter(overrides, "userColors");

        // Base accent, background and border always try the theme hex, whatever useCustomColors
        // says. Their override counterparts take a non-null UserColors value first, then the hex
        // only when useCustomColors is true, and otherwise the resource.
        accentColor = resolveColor(true, context, colors.accentColorHex, 2131034926);

        Integer accentOverride = overrides.accentColorOverride;

        // Example: with a null accentColorOverride and useCustomColors false, the value comes from
        // the fallback resource even if the theme supplies a hex.
        accentColorOverride = accentOverride != null ? accentOverride.intValue() : resolveColor(useCustomColors, context, colors.accentColorOverrideHex, 2131034925);

        backgroundColor = resolveColor(true, context, colors.backgroundColorHex, 2131034911);

        Integer backgroundOverride = overrides.backgroundColorOverride;

        backgroundColorOverride = backgroundOverride != null ? backgroundOverride.intValue() : resolveColor(useCustomColors, context, colors.backgroundColorOverrideHex, 2131034924);

        borderColor = resolveColor(true, context, colors.borderColorHex, 2131034899);

        Integer borderOverride = overrides.borderColorOverride;

        borderColorOverride = borderOverride != null ? borderOverride.intValue() : resolveColor(useCustomColors, context, colors.borderColorOverrideHex, 2131034918);

        // The remaining colors follow useCustomColors and have no UserColors override.
        timestampColor = resolveColor(useCustomColors, context, colors.timestampColorHex, 2131034915);

        avatarBackgroundColor = resolveColor(useCustomColors, context, colors.avatarBackgroundColorHex, 2131034908);

        unreadBadgeColor = resolveColor(useCustomColors, context, colors.unreadBadgeColorHex, 2131034902);

        unreadBadgeTextColor = resolveColor(useCustomColors, context, colors.unreadBadgeTextColorHex, 2131034920);

        outboundBubbleColor = resolveColor(useCustomColors, context, colors.outboundBubbleColorHex, 2131034909);

        inboundBubbleColor = resolveColor(useCustomColors, context, colors.inboundBubbleColorHex, 2131034929);

        resolveColor(useCustomColors, context, colors.auxiliaryColorHex, 2131034905);

        dividerColor = resolveColor(useCustomColors, context, colors.dividerColorHex, 2131034928);

        linkColor = resolveColor(useCustomColors, context, colors.linkColorHex, 2131034903);

        replyColor = resolveColor(useCustomColors, context, colors.replyColorHex, 2131034921);

        receiptColor = resolveColor(useCustomColors, context, colors.receiptColorHex, 2131034904);

        resolveColor(useCustomColors, context, colors.secondaryAuxiliaryColorHex, 2131034900);

        typingColor = resolveColor(useCustomColors, context, colors.typingColorHex, 2131034919);

    }
}
