/*
 * Implementations answer per size: one ignores the size, the other checks it and the descriptor
 * count.
 */
package image

/** coil.memory.HardwareBitmapService: whether a hardware bitmap may be made at this size. */
interface HardwareBitmapService {
    fun allowHardware(size: Size): Boolean
}
