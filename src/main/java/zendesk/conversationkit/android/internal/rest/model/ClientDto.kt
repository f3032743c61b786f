package zendesk.conversationkit.android.internal.rest.model

/** This client as the REST API describes it. */
data class ClientDto(
    val id: String,
    val status: String? = null,
    val lastSeen: String? = null,
    val platform: String,
    val integrationId: String,
    val pushNotificationToken: String?,
    val appVersion: String?,
    val displayName: String? = null,
    val info: ClientInfoDto,
) {
    /**
     * The R8 form with a default-argument mask: a set bit 1, 2 or 7 leaves status, lastSeen or
     * displayName null; marker is unused.
     */
    constructor(
        id: String,
        status: String?,
        lastSeen: String?,
        platform: String,
        integrationId: String,
        pushNotificationToken: String?,
        appVersion: String?,
        displayName: String?,
        info: ClientInfoDto,
        mask: Int,
        marker: Any?,
    ) : this(
        id,
        if (mask and 2 != 0) null else status,
        if (mask and 4 != 0) null else lastSeen,
        platform,
        integrationId,
        pushNotificationToken,
        appVersion,
        if (mask and 128 != 0) null else displayName,
        info,
    )
}

/** The host app, the kit and the device of a client. */
data class ClientInfoDto(
    val appId: String,
    val appName: String,
    val vendor: String,
    val sdkVersion: String,
    val devicePlatform: String,
    val os: String,
    val osVersion: String,
    val installer: String?,
    val carrier: String?,
    val extra: String?,
)
