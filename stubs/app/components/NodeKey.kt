// Stands in for Firebase's CycleDetector.Dep: an interface, and whether it is provided as a set.
package app.components

data class NodeKey(val anInterface: Class<*>, val set: Boolean)
