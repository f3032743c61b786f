// Stands in for the Facebook SDK's FacebookException as the login flow gets it.
package login

import social.SocialException

class LoginException(message: String?) : SocialException(message)
