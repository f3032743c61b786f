package app.storage

import android.content.SharedPreferences
import store.StorageType

/** A storage file of the kit, under the name the fields store uses (the same class as f8.b_2). */
class Storage(preferences: SharedPreferences, storageType: StorageType) : persistence.Storage(preferences, storageType)
