/*
 * Holds an ImageLoader; b enqueues a request and wraps what enqueue returns in c1.d_2.
 */
package S0;

import coil.ImageLoader;
import coil.request.ImageRequest;

/** coil.RealImageLoader: b is enqueue. */
public final class i_2 {
    public final ImageLoader loader;

    public i_2(ImageLoader loader) {
        this.loader = loader;
    }

    public c1.d_2 b(ImageRequest request) {
        return new c1.d_2(loader.enqueue(request));
    }
}
