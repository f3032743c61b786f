package app.ui

import android.content.Context
import android.content.res.Configuration
import chat.items.ThemeColors
import settings.MessagingSettings
import theme.ColorTheme
import theme.UserColors

/** Applies the messaging colours of the current mode (light or dark): the settings' colour theme, with the host's own colours over it. */
object ThemeUtils {
    /** No colour given: each falls back to its colour resource. */
    private val builtIn = ColorTheme("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "")

    @JvmStatic
    fun applyTheme(context: Context, useCustomColors: Boolean, settings: MessagingSettings, userLightColors: UserColors, userDarkColors: UserColors) {
        val dark = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        val theme = (if (dark) settings.darkTheme else settings.lightTheme) ?: builtIn
        ThemeColors.INSTANCE.applyColors(useCustomColors, context, theme, if (dark) userDarkColors else userLightColors)
    }
}
