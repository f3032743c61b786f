/*
 * Picks the palette at call time from the system's night-mode bits. When the settings hold no
 * theme for that mode, it falls back to a default ColorTheme.
 */
package navigation

import android.content.Context
import android.content.res.Configuration
import chat.items.ThemeColors
import settings.MessagingSettings
import theme.ColorTheme
import theme.UserColors

/** Applies the messaging colours to a screen as it opens: the settings' theme for the light or dark mode in force, with the host's overrides. */
object ImageViewerNavigator {
    @JvmStatic
    fun open(context: Context, colorsEnabled: Boolean, settings: MessagingSettings, lightColors: UserColors, darkColors: UserColors) {
        // Masking uiMode keeps only the night bits, so only UI_MODE_NIGHT_YES counts as dark and
        // UI_MODE_NIGHT_UNDEFINED counts as light.
        val dark = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        val theme = (if (dark) settings.darkTheme else settings.lightTheme) ?: ColorTheme()
        ThemeColors.INSTANCE.applyColors(colorsEnabled, context, theme, if (dark) darkColors else lightColors)
    }
}
