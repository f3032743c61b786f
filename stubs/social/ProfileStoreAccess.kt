// Stands in for the Facebook SDK's ProfileManager companion: factory gives the shared ProfileStore.
package social

object ProfileStoreAccess {
    fun interface Factory {
        fun profileStore(): ProfileStore
    }

    @JvmStatic
    lateinit var factory: Factory
}
