// Stands in for firebase-sessions' FirebaseSessionsData: the current session id, if any.
package t4

data class o_2(@JvmField val sessionId: String?)
