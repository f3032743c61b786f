package graph

import org.json.JSONException
import org.json.JSONObject

/**
 * org.json.JSONObject under the name its callers use. Its [put] takes the value first and the key
 * second, the reverse of JSONObject.put; [map] is a view of its entries, [getEntry] getJSONArray.
 */
open class GraphResponse : JSONObject() {
    val map: Map<String, Any?>
        get() = keys().asSequence().associateWith { opt(it) }

    fun put(value: Any?, key: String): GraphResponse {
        try {
            super.put(key, value)
        } catch (e: JSONException) {
            throw GraphException.of(e)
        }
        return this
    }

    fun getEntry(key: String): GraphResponseEntry = get(key) as GraphResponseEntry
}
