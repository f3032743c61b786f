// Stands in for Crashlytics' UserMetadata keys map (custom keys, or internal ones).
package metadata;

public final class KeysMap {
    public final Object owner;
    public final boolean internal;

    public KeysMap(Object owner, boolean internal) {
        this.owner = owner;
        this.internal = internal;
    }
}
