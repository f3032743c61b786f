// Stands in for the Facebook SDK's FetchedAppSettingsManager: the app settings fetched from Facebook.
// Facebook is not here, so no settings are ever fetched.
package appconfig

object AppSettingsManager {
    class AppSettings(@JvmField val errorClassification: ErrorClassification)

    @JvmStatic
    fun getAppSettings(applicationId: String?): AppSettings? = null
}
