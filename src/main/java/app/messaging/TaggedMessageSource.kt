package app.messaging

/** The messaging credentials under the proactive manager's name. */
typealias TaggedMessageSource = app.auth.AuthRequest
