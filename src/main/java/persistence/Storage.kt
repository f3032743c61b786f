package persistence

import android.content.SharedPreferences
import store.StorageType

/** A storage file of the kit, under the name the access factory uses (the same class as f8.b_2). */
open class Storage(preferences: SharedPreferences, storageType: StorageType) : f8.b_2(preferences, storageType)
