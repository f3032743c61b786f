/*
 * Three callbacks, each passing a drawable for its start, success or error stage.
 */
package imageview.lifecycle;

import android.graphics.drawable.Drawable;

public interface DrawableTarget {
    void onError(Drawable drawable);

    void onStart(Drawable drawable);

    void onSuccess(Drawable drawable);
}
