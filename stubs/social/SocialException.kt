// Stands in for the Facebook SDK's FacebookException.
package social

open class SocialException(message: String?) : RuntimeException(message)
