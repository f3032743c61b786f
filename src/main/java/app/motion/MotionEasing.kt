package app.motion

import android.graphics.Path
import android.view.animation.Interpolator
import androidx.core.view.animation.PathInterpolatorCompat

/** material's MotionUtils easings: a cubic Bezier from its control points, or a path interpolator. */
object MotionEasing {
    @JvmStatic
    fun fromControlPoints(x1: Float, y1: Float, x2: Float, y2: Float): Interpolator =
        PathInterpolatorCompat.create(x1, y1, x2, y2)

    @JvmStatic
    fun fromPath(path: Path): Interpolator = PathInterpolatorCompat.create(path)
}
