// Stands in for ReLinker's SystemLibraryLoader (kind 28): loads a native library by name or path.
package support

class LoaderConfig(@JvmField val kind: Int) {
    fun loadLibrary(name: String) = System.loadLibrary(name)

    fun loadPath(path: String) = System.load(path)
}
