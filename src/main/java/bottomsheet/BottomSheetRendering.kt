/*
 * Reads a component builder's two listeners and its state into a rendering that does not change
 * afterwards.
 */
package bottomsheet

import component.ComponentBuilder

/** The bottom sheet's rendering: its action's click, its dismissal and its state (from the builder's kind 18). */
class BottomSheetRendering(builder: ComponentBuilder) {
    @JvmField val onActionClicked: Any? = builder.firstListener
    @JvmField val onDismissed: Any? = builder.secondListener
    /**
     * A state of any other type, or null, falls back to the default: a hidden sheet with empty
     * texts.
     */
    @JvmField val state: BottomSheetState = builder.state as? BottomSheetState ?: BottomSheetState()
}
