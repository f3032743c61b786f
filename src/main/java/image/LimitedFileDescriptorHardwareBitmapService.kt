/*
 * Allows a hardware bitmap only when no pixel dimension is under 100 and the process has fewer
 * than 800 open file descriptors. The descriptors are counted from /proc/self/fd on each call.
 */
package image

import coil.size.Dimension
import java.io.File

/**
 * coil.memory.LimitedFileDescriptorHardwareBitmapService (API 26 and 27, where each hardware
 * bitmap holds a file descriptor): refused for small images and while the process holds many
 * descriptors.
 */
class LimitedFileDescriptorHardwareBitmapService(private val logger: Any?) : HardwareBitmapService {
    override fun allowHardware(size: Size): Boolean {
        val width = size.width
        val height = size.height
        // An undefined dimension passes this check: 50 by undefined is refused, while undefined by
        // undefined goes on to the count.
        if (width is Dimension.Pixels && width.px < MIN_SIZE_DIMENSION) return false
        if (height is Dimension.Pixels && height.px < MIN_SIZE_DIMENSION) return false
        return fileDescriptorCountBelowLimit()
    }

    /**
     * LOCK is shared by all instances, so only one directory listing runs at a time.
     */
    private fun fileDescriptorCountBelowLimit(): Boolean = synchronized(LOCK) {
        // If the directory can't be listed, list() returns null and the count is taken as 0, which
        // allows the bitmap.
        val count = File("/proc/self/fd").list()?.size ?: 0
        count < FILE_DESCRIPTOR_LIMIT
    }

    private companion object {
        const val MIN_SIZE_DIMENSION = 100
        const val FILE_DESCRIPTOR_LIMIT = 800
        val LOCK = Any()
    }
}
