package messaging

/** The messaging settings under the conversations list's name. */
typealias MessagingSettings = settings.MessagingSettings
