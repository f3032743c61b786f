// Stands in for Crashlytics' SettingsJsonTransform: settings read from their JSON.
package settings;

import json.JsonObject;

public interface SettingsTransform {
    Settings parse(Object currentTimeProvider, JsonObject json);
}
