/*
 * Inputs for request headers. SdkInfoCoroutine reads networkData and componentConfig, and
 * NetworkModuleFactory adds requestInterceptor to the builder after its HeaderInterceptor.
 */
package zendesk.network;

import app.settings.RequestInterceptor;

import X6.AppInfo;

import kotlin.jvm.internal.Intrinsics;

public final class ComponentDependencies {
    public final AppInfo componentConfig;
    public final NetworkData networkData;
    public final RequestInterceptor requestInterceptor;

    public ComponentDependencies(AppInfo appInfo, NetworkData networkData) {
        Intrinsics.checkNotNullParameter(appInfo, "componentConfig");
        Intrinsics.checkNotNullParameter(networkData, "networkData");
        this.componentConfig = appInfo;
        this.networkData = networkData;
        // Each instance creates its own interceptor rather than receiving one.
        this.requestInterceptor = new RequestInterceptor();
    }
}
