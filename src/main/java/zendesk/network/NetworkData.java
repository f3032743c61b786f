/*
 * Pairs the Context with AppInfo. SdkInfoCoroutine takes the language locale from context and the
 * OS version for the User-Agent from config.
 */
package zendesk.network;

import android.content.Context;

import X6.AppInfo;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkData {
    public final AppInfo config;
    public final Context context;

    public NetworkData(Context context, AppInfo appInfo) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appInfo, "config");
        this.context = context;
        this.config = appInfo;
    }
}
