package mapping

/** The credentials a user signs its requests with: a session token, or a JWT once logged in. */
data class MessageMapper(
    val sessionToken: String?,
    val jwt: String?,
)
