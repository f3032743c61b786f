// Stands in for the Facebook SDK's ProfileCache (kind 1), where the current profile is kept.
package cache

class LocalCache(@JvmField val kind: Int)
