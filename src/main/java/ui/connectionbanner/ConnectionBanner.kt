/*
 * Plain holders for the connection banner: an enum of what it shows, a state that pairs that value
 * with three ints, a rendering built from ConnectionBannerBuilder, and a saved state kept across
 * recreation.
 */
package ui.connectionbanner

import ui.builders.banner.ConnectionBannerBuilder

// The connection banner's rendering, state and saved state under the names its saved-state
// restore (ConversationActionLambda kind 8) gives them (connectionbanner.* are the view's own).

/** What the connection banner says. */
enum class ConnectionState { DISCONNECTED, RECONNECTING, RECONNECTED, HIDDEN }

/** The banner's state: what it says and its three colours. */
class ConnectionBannerState(
    @JvmField val connectionState: ConnectionState,
    @JvmField val firstValue: Int,
    @JvmField val secondValue: Int,
    @JvmField val thirdValue: Int,
)

/** The banner's rendering: its action and its state. */
class ConnectionBannerRendering(builder: ConnectionBannerBuilder) {
    /**
     * Copied untyped; the rendering itself never calls it.
     */
    @JvmField val onAction: Any? = builder.onAction
    /**
     * The builder's state must already be a ConnectionBannerState, so set it before building; a
     * null or any other type throws here at construction.
     */
    @JvmField val state: ConnectionBannerState = builder.state as ConnectionBannerState
}

/** What the banner keeps across a recreation: what it said, and the value restored with it. */
class ConnectionBannerSavedState(@JvmField val connectionState: ConnectionState, @JvmField val restoredValue: Any?)
