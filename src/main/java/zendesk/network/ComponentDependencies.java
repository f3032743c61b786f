package zendesk.network;

import app.settings.RequestInterceptor;

import X6.AppInfo;

import b6.h_2;

public final class ComponentDependencies {
    public final AppInfo componentConfig;
    public final NetworkData networkData;
    public final RequestInterceptor store;

    public ComponentDependencies(AppInfo appInfo, NetworkData networkData) {
        h_2.f(appInfo, "componentConfig");
        h_2.f(networkData, "networkData");
        this.componentConfig = appInfo;
        this.networkData = networkData;
        // Each instance gets its own RequestInterceptor, which becomes the second network
        // interceptor.
        this.store = new RequestInterceptor();
    }
}
