/*
 * Adapts an okio file system to FilePath arguments. Each method unwraps the path, calls the
 * inherited operation and wraps the results back into FilePath.
 */
package app.filesystem

import metadata.FileMetadata

/** okio.FileSystem as the file system code names it (the same as N6.p_2), over its paths. */
abstract class FileSystem(delegate: okio.FileSystem) : N6.p_2(delegate) {
    fun list(dir: FilePath): List<FilePath> = list(dir.path).map { FilePath(it) }

    open fun metadata(path: FilePath): FileMetadata = FileMetadata(metadata(path.path))

    fun delete(path: FilePath) = delete(path.path)
}
