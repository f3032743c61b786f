// Stands in for the shared_preferences plugin's DataStore read: each Preferences that comes gives the
// value under the key, read by the reader, to the downstream collector.
package prefs

import androidx.datastore.preferences.core.Preferences
import flow.ValueCollector

class MappingCollector(
    @JvmField val downstream: ValueCollector,
    @JvmField val key: PreferenceKey,
    @JvmField val reader: PreferenceReader,
    @JvmField val kind: Int,
) : ValueCollector {
    override suspend fun emit(value: Any?) {
        downstream.emit(reader.read((value as Preferences)[key.key]))
    }
}
