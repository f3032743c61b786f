package X6

import app.auth.AuthRequest

/**
 * What the network module knows of the SDK's setup: the credentials, the backend's base URL
 * ("scheme://authority" of the channel key's settings URL) and the device's Android release.
 */
data class AppInfo(
    @JvmField val authRequest: AuthRequest,
    @JvmField val baseUrl: String,
    @JvmField val osVersion: String,
)
