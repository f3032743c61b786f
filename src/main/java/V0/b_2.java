/*
 * Wraps Coil's MovieDrawable so that the repeat count and the animation callbacks set on this
 * drawable reach the inner one lazily. apply pushes v and any callbacks in j not yet forwarded,
 * and it runs before every draw and start and after every register. The inner drawable's
 * invalidate and schedule requests go to this drawable's own callback. Alpha, color filter,
 * opacity, size and running state all delegate to the inner drawable.
 */
package V0;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Movie;
import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import java.util.ArrayList;
import java.util.List;

import coil.drawable.MovieDrawable;
import coil.size.Scale;

/**
 * coil.drawable.MovieDrawable (final in coil-gif), which draws and animates the GIF. The tree sets
 * its settings as fields: j the animation callbacks, v the repeat count, w the animated
 * transformation, x and y its pixel opacity and software scaling; they reach the movie drawable
 * before it draws or starts.
 */
public final class b_2 extends Drawable implements Animatable2Compat {
    public final MovieDrawable movie;
    public final List<Animatable2Compat.AnimationCallback> j = new ArrayList<>();
    public int v = -1;
    public Object w;
    public int x;
    public boolean y;
    /**
     * Counts how many entries at the head of j are already registered on the inner drawable; every
     * public method leaves it equal to j.size().
     */
    private int registered;

    public b_2(Movie movie, Bitmap.Config config, int scale) {
        // scale counts from one: 1 picks Scale.values()[0], while 0 or a value past the last
        // constant throws ArrayIndexOutOfBoundsException.
        this.movie = new MovieDrawable(movie, config, Scale.values()[scale - 1]);
        // Without this callback, the inner drawable's frame invalidations and scheduled frame
        // runnables would not reach whoever holds this drawable, and the animation would not
        // advance on screen.
        this.movie.setCallback(new Callback() {
            @Override
            public void invalidateDrawable(Drawable who) {
                invalidateSelf();
            }

            @Override
            public void scheduleDrawable(Drawable who, Runnable what, long when) {
                scheduleSelf(what, when);
            }

            @Override
            public void unscheduleDrawable(Drawable who, Runnable what) {
                unscheduleSelf(what);
            }
        });
    }

    private void apply() {
        // The repeat count is pushed again on every call, so a change to v takes effect at the
        // next draw or start.
        movie.setRepeatCount(v);
        // Only the tail of j past registered is forwarded. For example, with j of size 3 and
        // registered at 1, j[1] and j[2] are sent and registered ends at 3.
        while (registered < j.size()) {
            movie.registerAnimationCallback(j.get(registered++));
        }
    }

    @Override
    public void draw(Canvas canvas) {
        apply();
        // Bounds are copied on every draw, so the inner drawable always fills this drawable's
        // current bounds.
        movie.setBounds(getBounds());
        movie.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        movie.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        movie.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return movie.getOpacity();
    }

    @Override
    public int getIntrinsicWidth() {
        return movie.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return movie.getIntrinsicHeight();
    }

    @Override
    public boolean isRunning() {
        return movie.isRunning();
    }

    @Override
    public void start() {
        apply();
        movie.start();
    }

    @Override
    public void stop() {
        movie.stop();
    }

    @Override
    public void registerAnimationCallback(Animatable2Compat.AnimationCallback callback) {
        j.add(callback);
        apply();
    }

    @Override
    public boolean unregisterAnimationCallback(Animatable2Compat.AnimationCallback callback) {
        boolean removed = j.remove(callback);
        // The decrement keeps registered equal to j.size(). For example, with j=[A,B] and
        // registered at 2, removing A leaves [B] and 1, so a later C at index 1 is still
        // forwarded.
        if (removed) {
            registered--;
        }
        // The inner drawable is asked first, so it always runs. The result is true if either side
        // held the callback.
        return movie.unregisterAnimationCallback(callback) || removed;
    }

    @Override
    public void clearAnimationCallbacks() {
        j.clear();
        // registered is reset along with the list, so the next apply forwards from index 0.
        registered = 0;
        movie.clearAnimationCallbacks();
    }
}
