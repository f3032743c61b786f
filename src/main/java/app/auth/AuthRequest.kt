package app.auth

/** The messaging credentials the SDK is started with: [a] is the channel key. */
open class AuthRequest(@JvmField val a: String)
