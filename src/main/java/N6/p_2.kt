/*
 * Base for file systems that forward every operation to a delegate. l opens a file read-only and
 * wraps the handle; a holds one shared NioFileSystem as the system file system.
 */
package N6

import app.filesystem.NioFileSystem

/**
 * okio.FileSystem under its R8 name, handing every operation on to [delegate]. [a] is SYSTEM:
 * as in okio, the system file system is the NIO one, here the tree's own NioFileSystem.
 */
abstract class p_2(delegate: okio.FileSystem) : okio.ForwardingFileSystem(delegate) {
    /** openReadOnly. */
    fun l(file: A_2): v_2 = v_2(openReadOnly(file.path))

    companion object {
        @JvmField
        val a: w_2 = NioFileSystem()
    }
}
