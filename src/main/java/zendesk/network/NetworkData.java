package zendesk.network;

import android.content.Context;

import X6.AppInfo;

import b6.h_2;

public final class NetworkData {
    public final AppInfo config;
    public final Context context;

    /**
     * Holds the context and app config that header values such as Accept-Language and User-Agent
     * read.
     */
    public NetworkData(Context context, AppInfo appInfo) {
        h_2.f(context, "context");
        h_2.f(appInfo, "config");
        this.context = context;
        this.config = appInfo;
    }
}
