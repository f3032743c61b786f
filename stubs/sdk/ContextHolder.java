// Stands in for the Facebook SDK's FacebookSdk: the application context it was initialized with.
package sdk;

import android.content.Context;

public final class ContextHolder {
    private static Context applicationContext;

    public static void initialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context get() {
        if (applicationContext == null) {
            // FacebookSdk throws FacebookSdkNotInitializedException here instead.
            throw new IllegalStateException("The SDK has not been initialized");
        }
        return applicationContext;
    }
}
