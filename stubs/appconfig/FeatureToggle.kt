// Stands in for a Crashlytics switch that can be read and shut down.
package appconfig

interface FeatureToggle {
    fun isEnabled(): Boolean

    fun shutdown()
}
