package settings

import theme.ColorTheme

/**
 * The messaging settings of the screens: the header's title, description and logo, and the colour
 * themes for light and dark mode (null: the built-in colours).
 */
open class MessagingSettings(
    @JvmField val title: String,
    @JvmField val description: String = "",
    @JvmField val logoUrl: String = "",
    @JvmField val lightTheme: ColorTheme? = null,
    @JvmField val darkTheme: ColorTheme? = null,
)
