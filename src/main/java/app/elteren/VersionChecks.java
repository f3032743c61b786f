/*
 * Holds API-level checks. A static block registers values with ApiVersionRegistry once, when the
 * class loads. isAtLeastTiramisu reports whether the device runs Android 13 or a pre-release build
 * at or past it.
 */
package app.elteren;

import android.os.Build;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public abstract class VersionChecks {
    static {
        // Every registration uses the same R threshold, so on API 30 and above all four values are
        // registered and below it none are.
        int sdkInt = Build.VERSION.SDK_INT;
        ApiVersionRegistry apiVersionRegistry = ApiVersionRegistry.INSTANCE;
        if (sdkInt >= Build.VERSION_CODES.R) {
            apiVersionRegistry.register(30);
        }
        if (sdkInt >= Build.VERSION_CODES.R) {
            apiVersionRegistry.register(31);
        }
        if (sdkInt >= Build.VERSION_CODES.R) {
            apiVersionRegistry.register(33);
        }
        if (sdkInt >= Build.VERSION_CODES.R) {
            apiVersionRegistry.register(1000000);
        }
    }

    public static final boolean isAtLeastTiramisu() {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            return true;
        }
        // Below S_V2 the codename is never checked, so the result is false.
        if (sdkInt < Build.VERSION_CODES.S_V2) {
            return false;
        }
        String codename = Build.VERSION.CODENAME;
        Intrinsics.checkNotNullExpressionValue(codename, "CODENAME");
        // pre-release builds report a codename instead of "REL"
        if (!"REL".equals(codename)) {
            Locale locale = Locale.ROOT;
            String upperCodename = codename.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCodename, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            String upperTiramisu = "Tiramisu".toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperTiramisu, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            // The comparison ignores case by upper-casing both sides: "Tiramisu" becomes
            // "TIRAMISU" and compares equal, giving true, while "S" sorts before it and falls
            // through to false.
            if (upperCodename.compareTo(upperTiramisu) >= 0) {
                return true;
            }
        }
        return false;
    }
}
