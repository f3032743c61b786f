// Stands in for the Facebook SDK's LoginClient.Request: the permissions asked for.
package login

class LoginRequest(@JvmField val permissions: Set<String>)
