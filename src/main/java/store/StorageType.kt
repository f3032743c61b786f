package store

import com.squareup.moshi.Moshi

/** How a storage file writes its values: as JSON, through this Moshi. */
open class StorageType(@JvmField val moshi: Moshi)
