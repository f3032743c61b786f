/*
 * c takes the value first and the key second, then stores the value in the wrapped handle under
 * that key.
 */
package androidx.lifecycle;

/** lifecycle's SavedStateHandle as R8 named its members, around the handle itself: c(value, key) is set. */
public final class d0 {
    public final SavedStateHandle handle;

    public d0(SavedStateHandle handle) {
        this.handle = handle;
    }

    public void c(Object value, String key) {
        handle.set(key, value);
    }
}
