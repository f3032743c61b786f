package app.auth

/** The messaging credentials the SDK is started with: [a] is the channel key. */
open class AuthRequest(@JvmField val a: String) {
    /** [a] under the name the conversation screen's intent reads it by. */
    @JvmField val channelKey: String = a
}
