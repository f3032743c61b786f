/*
 * Moshi model of a decoded channel key, with the JSON name settings_url mapped onto settingsUrl.
 */
package zendesk.android.internal;

import com.squareup.moshi.Json;

/** The JSON object a channel key encodes (base64): its settings URL. */
public final class ChannelKeyFields {
    @Json(name = "settings_url")
    public final String settingsUrl;

    public ChannelKeyFields(String settingsUrl) {
        this.settingsUrl = settingsUrl;
    }
}
