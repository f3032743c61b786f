/*
 * Making an instance sets the anchor's tooltip text at once, and hide clears it by setting null,
 * both through TooltipCompat. The companion only stores two references, pending behind a read-only
 * getter with its own setter and activeHandler as a plain static property.
 */
package app.support2

import android.view.View

/**
 * appcompat's TooltipCompatHandler (package-private there), as the tree installs a tooltip below
 * API 26: making one hands the text to appcompat's TooltipCompat, whose handler does the work;
 * hide() takes the tooltip off its anchor. pendingHandler/activeHandler are the handlers the
 * tree's code has recorded here.
 */
class TooltipHelper(@JvmField val anchor: View, text: CharSequence?) {
    init {
        TooltipCompat.setTooltipText(anchor, text)
    }

    fun hide() {
        TooltipCompat.setTooltipText(anchor, null)
    }

    companion object {
        private var pending: TooltipHelper? = null

        @JvmStatic
        val pendingHandler: TooltipHelper?
            get() = pending

        @JvmStatic
        var activeHandler: TooltipHelper? = null

        @JvmStatic
        fun setPendingHandler(handler: TooltipHelper?) {
            pending = handler
        }
    }
}
