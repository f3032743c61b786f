/*
 * Holds an untyped store and config, both final, and a mutable locked flag that starts false and
 * changes through setLocked or direct assignment.
 */
package tabs;

/** Coil's RealDiskCache.RealEditor as the tree reads it: its store and config, and whether it is locked. */
public final class CustomTabsBuilder {
    public final Object store;
    public final Object config;
    public boolean locked;

    public CustomTabsBuilder(Object store, Object config) {
        this.store = store;
        this.config = config;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
