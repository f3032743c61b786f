package imageview.lifecycle;

import U7.j_2;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

import b6.h_2;

/**
 * Shows each drawable in imageView and lets an animated one run only while isStarted holds.
 */
public final class ImageViewAnimationObserver implements DefaultLifecycleObserver, DrawableTarget {

    public final ImageView imageView;

    public boolean isStarted;

    public ImageViewAnimationObserver(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void b(LifecycleOwner owner) {
        h_2.f(owner, "owner");
    }

    @Override
    public final void c(LifecycleOwner owner) {
    }

    @Override
    public final void d(LifecycleOwner owner) {
        j_2.a(owner);
    }

    @Override
    public final void g(LifecycleOwner owner) {
    }

    @Override
    public final void i(LifecycleOwner owner) {
        // Stops the animation but leaves the drawable in place.
        this.isStarted = false;
        updateAnimation();
    }

    @Override
    public final void j(LifecycleOwner owner) {
        this.isStarted = true;
        updateAnimation();
    }

    public final void updateAnimation() {
        Drawable drawable = this.imageView.getDrawable();
        Animatable animatable = drawable instanceof Animatable ? (Animatable) drawable : null;
        // A null drawable or one that is not Animatable needs no start or stop.
        if (animatable == null) {
            return;
        }
        if (this.isStarted) {
            animatable.start();
        } else {
            animatable.stop();
        }
    }

    @Override
    public final void onError(Drawable drawable) {
        setDrawable(drawable);
    }

    @Override
    public final void onSuccess(Drawable drawable) {
        setDrawable(drawable);
    }

    public final void setDrawable(Drawable drawable) {
        ImageView imageView = this.imageView;
        Drawable drawable2 = imageView.getDrawable();
        Animatable animatable = drawable2 instanceof Animatable ? (Animatable) drawable2 : null;
        // The outgoing drawable is stopped first so it does not keep running after being replaced.
        if (animatable != null) {
            animatable.stop();
        }
        imageView.setImageDrawable(drawable);
        // The new drawable starts at once only if isStarted is already true.
        updateAnimation();
    }

    @Override
    public final void onStart(Drawable drawable) {
        setDrawable(drawable);
    }

    /**
     * Equality and hashCode both depend only on imageView, so two observers for one view are
     * equal.
     */
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ImageViewAnimationObserver) && h_2.a(this.imageView, ((ImageViewAnimationObserver) obj).imageView));
    }

    public final int hashCode() {
        return this.imageView.hashCode();
    }
}
