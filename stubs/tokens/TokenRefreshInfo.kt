// Stands in for the Facebook SDK's access token refresh request: its Graph path and grant type.
package tokens

interface TokenRefreshInfo {
    fun graphPath(): String

    fun grantType(): String
}
