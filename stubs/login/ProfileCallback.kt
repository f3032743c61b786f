// Stands in for the Facebook SDK's Utility.GraphMeRequestWithCacheCallback.
package login

import json.JsonObject

interface ProfileCallback {
    fun onSuccess(userData: JsonObject?)

    fun onFailure(error: LoginException?)
}
