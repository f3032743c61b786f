// Stands in for the Facebook SDK's LoginClient.Result.
package login

class LoginResult(
    @JvmField val request: LoginRequest?,
    @JvmField val code: ResultCode,
    @JvmField val token: Any?,
    @JvmField val authenticationToken: Any?,
    @JvmField val errorMessage: String?,
    @JvmField val errorCode: String?,
)
