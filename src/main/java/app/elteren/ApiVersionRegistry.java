/*
 * Reads the version of an SDK extension from the platform through one shared instance; the
 * platform call it makes exists only from API 30.
 */
package app.elteren;

import android.os.ext.SdkExtensions;

/**
 * androidx.core's BuildCompat.Api30Impl: the version of an SDK extension (API 30 and later).
 */
public final class ApiVersionRegistry {
    public static final ApiVersionRegistry INSTANCE = new ApiVersionRegistry();

    private ApiVersionRegistry() {
    }

    public final int register(int extension) {
        return SdkExtensions.getExtensionVersion(extension);
    }
}
