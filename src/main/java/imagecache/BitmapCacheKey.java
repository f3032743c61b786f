/*
 * Adds no state. Through CacheKey's final equals, it equals a plain CacheKey with the same key and
 * extras.
 */
package imagecache;

import java.util.Map;

/** coil.memory.MemoryCache.Key, as the strong cache names it. */
public class BitmapCacheKey extends CacheKey {
    public BitmapCacheKey(String key, Map<String, String> extras) {
        super(key, extras);
    }
}
