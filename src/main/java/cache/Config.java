/*
 * Immutable holder for one cache key, set once at construction.
 */
package cache;

/** The key that Coil's disk-cache editor writes under. */
public final class Config {
    public final String key;

    public Config(String key) {
        this.key = key;
    }
}
