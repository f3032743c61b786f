/*
 * The weak reference lets the loader be collected while this object lives. Both flags are
 * volatile, so a write on one thread is seen by reads on others.
 */
package image

import java.lang.ref.WeakReference

/**
 * coil.util.SystemCallbacks: holds the image loader weakly and tracks whether the device is
 * online; shutdown stops it once the loader is gone.
 */
class SystemCallbacks(imageLoader: RealImageLoader) {
    @JvmField
    val imageLoader = WeakReference(imageLoader)

    @Volatile
    var isOnline = true

    @Volatile
    var isShutdown = false
        /**
         * Only shutdown can set the flag, and nothing here clears it.
         */
        private set

    fun shutdown() {
        isShutdown = true
    }
}
