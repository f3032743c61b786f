package app.events

/** What the host app and the device say about themselves in the client description. */
data class HostAppInfo(
    @JvmField val appPackage: String,
    @JvmField val appName: String,
    @JvmField val appVersion: String,
    @JvmField val appInstallerPackage: String?,
    @JvmField val deviceManufacturer: String,
    @JvmField val deviceModel: String,
    @JvmField val deviceOperatingSystemVersion: String,
    @JvmField val deviceCarrierName: String?,
)
