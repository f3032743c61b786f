// Stands in for the firebase_messaging plugin's argument map.
package messaging

class ArgumentMap(initialCapacity: Int) : HashMap<String, Any?>(initialCapacity)
