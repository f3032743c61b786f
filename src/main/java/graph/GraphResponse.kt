/*
 * Exposes the JSON object's values as a map and reads an entry as GraphResponseEntry.
 */
package graph

/**
 * app.graph.GraphResponse (org.json.JSONObject with put taking the value first) under the name its
 * Kotlin callers use: [map] is its entries view, [getEntry] getJSONArray.
 */
open class GraphResponse : app.graph.GraphResponse() {
    val map: Map<String, Any?>
        get() = values

    /**
     * Throws ClassCastException when the stored value is not a GraphResponseEntry.
     */
    fun getEntry(key: String): GraphResponseEntry = get(key) as GraphResponseEntry
}
