/*
 * Immutable bottom-sheet state; its defaults describe a hidden sheet with empty texts and every
 * colour 0.
 */
package bottomsheet

/** The bottom sheet's state: its message, its action's text, whether it shows, and its colours. */
data class BottomSheetState(
    @JvmField val messageText: String = "",
    @JvmField val actionText: String = "",
    @JvmField val showBottomSheet: Boolean = false,
    @JvmField val backgroundColor: Int = 0,
    @JvmField val actionTextColor: Int = 0,
    @JvmField val messageTextColor: Int = 0,
) {
    /**
     * Static copy that takes every field, so its result equals a new state built from the
     * arguments and nothing of state is kept; Java callers get it without named arguments.
     */
    companion object {
        /** The state with every value replaced (R8's copy with no value kept). */
        @JvmStatic
        fun copy(state: BottomSheetState, messageText: String, actionText: String, showBottomSheet: Boolean, backgroundColor: Int, actionTextColor: Int, messageTextColor: Int) =
            state.copy(messageText, actionText, showBottomSheet, backgroundColor, actionTextColor, messageTextColor)
    }
}
