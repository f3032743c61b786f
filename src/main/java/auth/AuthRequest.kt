package auth

/** The messaging credentials (app.auth.AuthRequest), under the name the channel-key reader uses. */
typealias AuthRequest = app.auth.AuthRequest
