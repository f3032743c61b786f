// Stands in for Crashlytics' SettingsJsonTransform.
package crashsettings

import jsondata.JsonData
import timing.TimeProvider

interface SettingsParser {
    fun parseSettings(timeProvider: TimeProvider, json: JsonData): CrashSettings
}
