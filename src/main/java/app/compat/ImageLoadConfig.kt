package app.compat

/** A request the conversation screen's view model sends for the user (a postback's, app.conversation2.PostbackConfig). */
open class ImageLoadConfig
