package app.session

import settings.MessagingSettings
import theme.ColorTheme

/** The messaging settings as the view-model factory takes them (the instance the screens get is one). */
class MessagingSession(
    title: String,
    description: String = "",
    logoUrl: String = "",
    lightTheme: ColorTheme? = null,
    darkTheme: ColorTheme? = null,
) : MessagingSettings(title, description, logoUrl, lightTheme, darkTheme)
