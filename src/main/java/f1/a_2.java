/*
 * Delegates both Transformation methods to one CircleCropTransformation held per instance, so
 * cache keys and output match Coil's own circle crop.
 */
package f1;

import android.graphics.Bitmap;

import coil.size.Size;
import coil.transform.CircleCropTransformation;
import coil.transform.Transformation;
import kotlin.coroutines.Continuation;

/** coil.transform.CircleCropTransformation. */
public final class a_2 implements Transformation {
    private final CircleCropTransformation transformation = new CircleCropTransformation();

    @Override
    public String getCacheKey() {
        return transformation.getCacheKey();
    }

    @Override
    public Object transform(Bitmap input, Size size, Continuation<? super Bitmap> continuation) {
        // Returns the cropped bitmap, or the suspension marker when the transform suspends.
        return transformation.transform(input, size, continuation);
    }
}
