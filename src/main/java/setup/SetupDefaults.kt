/*
 * Holds the SDK version string that ClientInitializer passes to ClientInfoBuilder.
 */
package setup

/** The fixed values of the SDK's setup. */
object SetupDefaults {
    const val SDK_VERSION = "1.0.0"
}
