/*
 * Wraps Coil's MemoryCache.Key and makes equality and hashing follow it, so the wrapper can key
 * hash maps.
 */
package imagecache;

import java.util.Map;

import coil.memory.MemoryCache;

/** coil.memory.MemoryCache.Key: a key string with extras; equal keys find the same entry. */
public class CacheKey {
    public final MemoryCache.Key key;

    public CacheKey(String key, Map<String, String> extras) {
        this.key = new MemoryCache.Key(key, extras);
    }

    @Override
    public final boolean equals(Object other) {
        // Checks instanceof rather than the exact class, so a BitmapCacheKey and a CacheKey built
        // from the same string and extras are equal.
        return other instanceof CacheKey && key.equals(((CacheKey) other).key);
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }
}
