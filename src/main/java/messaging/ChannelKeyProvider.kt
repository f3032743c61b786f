package messaging

/** The channel key a host app starts the SDK with. */
class ChannelKeyProvider(@JvmField val channelKey: String)
