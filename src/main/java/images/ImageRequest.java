/*
 * A per-view holder of the latest request handle, which dispose clears while holding the object's
 * lock.
 */
package images;

/** Coil's ViewTargetRequestManager: current is the disposable of the view's latest request. */
public final class ImageRequest {
    public Object current;

    /** Forgets the view's current request. */
    public synchronized void dispose() {
        current = null;
    }
}
