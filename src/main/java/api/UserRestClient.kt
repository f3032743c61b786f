package api

import platform.PlatformService

/** The REST client of one user, under the name the access factory uses (the same class as w7.e_2). */
class UserRestClient(appId: String, appUserId: String, apiService: ApiService, platformService: PlatformService) :
    w7.e_2(appId, appUserId, apiService, platformService)
