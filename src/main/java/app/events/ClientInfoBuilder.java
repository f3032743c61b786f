/*
 * Assembles a REST ClientDto from host-app details, an SDK version and extra info, all given once
 * at construction, plus per-call integration id, client id and push token. buildClientDto is the
 * only method, and it reads the stored settings on each call, so every DTO reflects the same
 * host-app details.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;
import zendesk.conversationkit.android.internal.rest.model.ClientDto;
import zendesk.conversationkit.android.internal.rest.model.ClientInfoDto;

public final class ClientInfoBuilder {
    public final HostAppInfo clientSettings;
    public final String sdkVersion;
    public final String extraInfo;

    /**
     * Only integrationId and clientId are required; pushNotificationToken may be null and is passed on as
     * is.
     */
    public final ClientDto buildClientDto(String integrationId, String clientId, String pushNotificationToken) {
        // Both ids are checked before anything is built, so a null fails early. The device field
        // joins manufacturer and model with one space: "M" and "5" give "M 5".
        Intrinsics.checkNotNullParameter(integrationId, "integrationId");
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        // 134 marks the arguments passed as null, which take their default values
        return new ClientDto(clientId, (String) null, (String) null, "android", integrationId, pushNotificationToken, this.clientSettings.appVersion, (String) null, new ClientInfoDto(this.clientSettings.appPackage, this.clientSettings.appName, "conversation-kit", this.sdkVersion, this.clientSettings.deviceManufacturer + " " + this.clientSettings.deviceModel, "Android", this.clientSettings.deviceOperatingSystemVersion, this.clientSettings.appInstallerPackage, this.clientSettings.deviceCarrierName, this.extraInfo), 134, null);
    }

    /**
     * Only sdkVersion is null-checked. A null clientSettings is stored and fails only later, when
     * buildClientDto reads its fields.
     */
    public ClientInfoBuilder(String sdkVersion, HostAppInfo clientSettings, String extraInfo) {
        Intrinsics.checkNotNullParameter(sdkVersion, "sdkVersion");
        this.sdkVersion = sdkVersion;
        this.clientSettings = clientSettings;
        this.extraInfo = extraInfo;
    }
}
