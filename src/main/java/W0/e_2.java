/*
 * Lets a factory be written against a. Coil's create wraps its options and image loader in a new
 * c1.m_2 and a new S0.i_2 on every call, and passes data through untouched.
 */
package W0;

import coil.ImageLoader;
import coil.request.Options;

/** coil.fetch.Fetcher.Factory: a() is create, over the tree's options and image loader. */
public interface e_2 extends coil.fetch.Fetcher.Factory<Object> {

    f_2 a(Object data, c1.m_2 options, S0.i_2 imageLoader);

    @Override
    default coil.fetch.Fetcher create(Object data, Options options, ImageLoader imageLoader) {
        return a(data, new c1.m_2(options), new S0.i_2(imageLoader));
    }
}
