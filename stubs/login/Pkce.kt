// Stands in for the Facebook SDK's PKCEUtil: a code verifier is 43 to 128 characters of letters,
// digits and "-._~".
package login

object Pkce {
    @JvmStatic
    fun isValidCodeVerifier(codeVerifier: String?): Boolean =
        codeVerifier != null && codeVerifier.length in 43..128 && codeVerifier.matches(Regex("[A-Za-z0-9\\-._~]+"))
}
