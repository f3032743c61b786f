/*
 * Returns the constructor's flag for every size and ignores the size argument.
 */
package image

/** coil.memory.ImmutableHardwareBitmapService: always the same answer. */
class ImmutableHardwareBitmapService(private val allowHardware: Boolean) : HardwareBitmapService {
    override fun allowHardware(size: Size): Boolean = allowHardware
}
