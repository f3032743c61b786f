package app.utils

/** The dependency-injection module of the conversations list's helpers (R8 keeps its kind). */
class UtilsModule(@JvmField val kind: Int)
