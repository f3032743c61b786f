/*
 * Reads the flag by reflection on first access and caches it. If the class or field is absent, the
 * initializer throws and isn't cached, so each access retries and throws again.
 */
package image

/**
 * Coil's HardwareBitmaps blocklist: whether this device's drivers are known to break hardware
 * bitmaps. Coil keeps the answer in a private field of its HardwareBitmaps file, read here.
 */
object DeviceBlocklist {
    @JvmStatic
    val isBlocked: Boolean by lazy {
        val field = Class.forName("coil.util.-HardwareBitmaps").getDeclaredField("IS_DEVICE_BLOCKED")
        field.isAccessible = true
        field.getBoolean(null)
    }
}
