package app.module

/** The dependency-injection module of the conversations list screen (R8 keeps its kind). */
class ConversationsListModule(@JvmField val kind: Int)
