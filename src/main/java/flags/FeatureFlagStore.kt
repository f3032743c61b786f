package flags

/**
 * The messaging features a screen may use: attachments (the composer's attach menu), the server's
 * colours, and the agent header (the last agent's name and avatar in the header instead of the
 * settings' title and logo).
 */
open class FeatureFlagStore(
    @JvmField val attachmentsEnabled: Boolean = true,
    @JvmField val colorsEnabled: Boolean = false,
    val isAgentHeaderEnabled: Boolean = false,
)
