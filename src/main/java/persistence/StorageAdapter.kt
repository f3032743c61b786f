package persistence

import store.StorageType

/** The storage type of the kit's own files: JSON through the kit's model adapters. */
class StorageAdapter(key: StorageKey) : StorageType(key.moshi)
