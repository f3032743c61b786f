package flags

/**
 * The messaging features a screen may use: attachments (the composer's attach menu), the server's
 * colours, and the agent header (the last agent's name and avatar in the header instead of the
 * settings' title and logo); and the app's conversations: several per user, and whether the user
 * may start more.
 */
open class FeatureFlagStore(
    @JvmField val attachmentsEnabled: Boolean = true,
    @JvmField val colorsEnabled: Boolean = false,
    val isAgentHeaderEnabled: Boolean = false,
    @JvmField val isMultiConvoEnabled: Boolean = false,
    @JvmField val canUserCreateMoreConversations: Boolean = false,
) {
    /** colorsEnabled, under the conversations list's name. */
    val isUserColorsEnabled: Boolean get() = colorsEnabled
}
