// Stands in for the Facebook SDK's Graph /me request callback.
package social

import jsondata.JsonData

interface MeRequestCallback {
    fun onSuccess(json: JsonData?)

    fun onFailure(error: SocialException)
}
