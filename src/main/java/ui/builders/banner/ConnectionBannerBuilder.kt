/*
 * Mutable untyped slots that a caller fills in before building; all start null, so any slot left
 * unset stays null.
 */
package ui.builders.banner

/** ui.connectionbanner.ConnectionBannerRendering's builder (R8 kind 2): the action, the state and the restored value. */
class ConnectionBannerBuilder(@JvmField val kind: Int) {
    @JvmField var onAction: Any? = null
    @JvmField var state: Any? = null
    @JvmField var restoredValue: Any? = null
}
