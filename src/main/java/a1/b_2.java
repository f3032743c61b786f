/*
 * A cache key made of a string and string extras; construction only passes both to BitmapCacheKey.
 */
package a1;

import java.util.Map;

/** coil.memory.MemoryCache.Key. */
public final class b_2 extends imagecache.BitmapCacheKey {
    public b_2(String key, Map<String, String> extras) {
        super(key, extras);
    }
}
