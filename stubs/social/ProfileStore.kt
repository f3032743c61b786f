// Stands in for the Facebook SDK's ProfileManager: the current profile, kept in the cache and
// announced on the local broadcast hub.
package social

import cache.LocalCache

class ProfileStore(@JvmField val broadcastHub: Any?, @JvmField val cache: LocalCache) {
    var currentProfile: UserProfile? = null
        private set

    fun setCurrentProfile(profile: UserProfile?, writeToCache: Boolean) {
        // Ignores writeToCache and sends no broadcast, while ProfileManager caches and announces a
        // changed profile.
        currentProfile = profile
    }

    companion object {
        @JvmStatic
        var instance: ProfileStore? = null
    }
}
