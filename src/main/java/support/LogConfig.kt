package support

/** The logger's level holder (logging.LogConfig), under the name ServiceHolder reads it by. */
typealias LogConfig = logging.LogConfig
