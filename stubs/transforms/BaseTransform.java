// Stands in for Crashlytics' default SettingsJsonTransform. Crashlytics is not here: the settings
// keep the JSON as it came.
package transforms;

import json.JsonObject;

import settings.Settings;
import settings.SettingsTransform;

public class BaseTransform implements SettingsTransform {
    public static final class ParsedSettings implements Settings {
        public final JsonObject json;

        ParsedSettings(JsonObject json) {
            this.json = json;
        }
    }

    public final int kind;

    public BaseTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Settings parse(Object currentTimeProvider, JsonObject json) {
        // Ignores currentTimeProvider and reads no field, while Crashlytics builds typed settings
        // from this JSON.
        return new ParsedSettings(json);
    }
}
