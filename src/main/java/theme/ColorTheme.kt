package theme

/** The messaging colours the server sends, each a hex string such as "#1F73B7" (none: the built-in colours). */
data class ColorTheme(
    @JvmField val accentColorHex: String = "",
    @JvmField val accentColorOverrideHex: String = "",
    @JvmField val backgroundColorHex: String = "",
    @JvmField val backgroundColorOverrideHex: String = "",
    @JvmField val borderColorHex: String = "",
    @JvmField val borderColorOverrideHex: String = "",
    @JvmField val timestampColorHex: String = "",
    @JvmField val avatarBackgroundColorHex: String = "",
    @JvmField val unreadBadgeColorHex: String = "",
    @JvmField val unreadBadgeTextColorHex: String = "",
    @JvmField val outboundBubbleColorHex: String = "",
    @JvmField val inboundBubbleColorHex: String = "",
    @JvmField val auxiliaryColorHex: String = "",
    @JvmField val dividerColorHex: String = "",
    @JvmField val linkColorHex: String = "",
    @JvmField val replyColorHex: String = "",
    @JvmField val receiptColorHex: String = "",
    @JvmField val secondaryAuxiliaryColorHex: String = "",
    @JvmField val typingColorHex: String = "",
)
