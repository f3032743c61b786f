package theme

/** Colours the host app sets itself; each one it sets wins over the server's. */
data class UserColors(
    @JvmField val accentColorOverride: Int? = null,
    @JvmField val backgroundColorOverride: Int? = null,
    @JvmField val borderColorOverride: Int? = null,
)
