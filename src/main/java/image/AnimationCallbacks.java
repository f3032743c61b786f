/*
 * Bridges Animatable2Compat's start and end events to two optional Kotlin functions; the drawable
 * passed in is ignored, and kind has no effect on behaviour.
 */
package image;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import kotlin.jvm.functions.Function0;

/**
 * coil-gif's animation callback (kind 1): runs onStart when the animation starts and onEnd when
 * it ends; either may be null.
 */
public final class AnimationCallbacks extends Animatable2Compat.AnimationCallback {
    public final int kind;
    public final Function0 onStart;
    public final Function0 onEnd;

    public AnimationCallbacks(int kind, Function0 onStart, Function0 onEnd) {
        this.kind = kind;
        this.onStart = onStart;
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationStart(Drawable drawable) {
        // A null function makes that event do nothing.
        if (onStart != null) {
            onStart.invoke();
        }
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        if (onEnd != null) {
            // The function's return value is discarded.
            onEnd.invoke();
        }
    }
}
