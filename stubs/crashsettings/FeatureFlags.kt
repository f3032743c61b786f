// Stands in for Crashlytics' Settings.FeatureFlagData.
package crashsettings

class FeatureFlags(
    @JvmField val collectReports: Boolean,
    @JvmField val collectAnrs: Boolean,
    @JvmField val collectBuildIds: Boolean,
)
