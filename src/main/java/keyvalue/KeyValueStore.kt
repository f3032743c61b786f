package keyvalue

/** A key-value file of the kit: kind 1 is a user's own file, 0 the kit's shared one. */
class KeyValueStore(storage: persistence.Storage, @JvmField val kind: Int) : v7.e_2(storage)
