// Stands in for the Facebook SDK's GetTokenLoginMethodHandler and its LoginClient. Facebook is not
// here to issue a token: a completed request ends in an error result.
package login

import android.os.Bundle

class TokenLoginHandler(private val loginClient: LoginClient) {
    class LoginClient {
        @JvmField
        var pendingRequest: LoginRequest? = null

        @JvmField
        var result: LoginResult? = null

        fun complete(result: LoginResult) {
            this.result = result
        }
    }

    fun getLoginClient(): LoginClient = loginClient

    fun onComplete(request: LoginRequest, result: Bundle) {
        // Ignores the bundle, from which the Facebook SDK reads the token.
        loginClient.complete(LoginResult(request, ResultCode.ERROR, null, null, "Facebook login not available", null))
    }
}
