/*
 * Replaces a view's background with a newly built drawable: a solid fill of the given colour with
 * rounded corners.
 */
package app.util

import android.graphics.drawable.GradientDrawable
import android.view.View

/** View helpers of the form card. */
object ImageConfigUtils {

    /** Gives view a card's background: rounded corners, filled with imageConfig (a colour). */
    @JvmStatic
    fun applyLayout(view: View, imageConfig: Int) {
        view.background = GradientDrawable().apply {
            // The radius is 16 dp converted to pixels, so a screen of density 2.0 gets 32 px.
            cornerRadius = 16 * view.resources.displayMetrics.density
            setColor(imageConfig)
        }
    }
}
