/*
 * An open holder of five booleans with defaults: attachments on and the rest off.
 * isUserColorsEnabled reads colorsEnabled, so both names give the same value.
 */
package flags

/**
 * The messaging features the screens may use: attachments (the composer's attach menu), the host's
 * colours (isUserColorsEnabled), the agent header (the last agent's name and avatar in the header
 * instead of the settings' title and logo), several conversations per user and whether the user
 * may start more.
 */
open class FeatureFlagStore(
    @JvmField val attachmentsEnabled: Boolean = true,
    @JvmField val colorsEnabled: Boolean = false,
    val isAgentHeaderEnabled: Boolean = false,
    val isMultiConvoEnabled: Boolean = false,
    val canUserCreateMoreConversations: Boolean = false,
) {
    /**
     * Built with no arguments, the store enables attachments only.
     */
    val isUserColorsEnabled: Boolean get() = colorsEnabled
}
