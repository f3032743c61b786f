package domain

/** What loginUser signs the user in with: the host's JWT for that user. */
data class LoginRequest(
    @JvmField val jwt: String,
)
