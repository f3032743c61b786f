package app.web

/** The context the messaging screens are opened from. */
typealias WebHostContext = android.content.Context
