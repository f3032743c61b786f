// Stands in for the Facebook SDK's FacebookSdk settings: the Graph API version its requests use.
package sdkconfig;

public final class SdkSettings {
    public static String version = "v16.0";

    public static String graphApiVersion() {
        return version;
    }
}
