package app.settings

/** The messaging settings under the name the conversation screen's view model gives them. */
typealias MessagingSettings = settings.MessagingSettings
