package config

/** The kit's configuration: the app it belongs to and the base URL of the messaging backend. */
data class Config(
    @JvmField val app: AppConfig,
    @JvmField val baseUrl: String,
)

/** The app part of the configuration. */
data class AppConfig(
    @JvmField val appId: String,
)
