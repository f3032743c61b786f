package zendesk.network;

import P5.g_2;

import android.content.Context;

import O5.a_2;

import zendesk.auth.NotificationFactory;

import lorlavex.state.LorlaVexApi;

import X6.AppInfo;

import kotlin.jvm.internal.Intrinsics;

import d5.b_2;

import headervalue.HeaderValueLambda;

import interceptor.HeaderInterceptor;

import kitevents.KitEventCollector;
import kitevents.KitEventHolder;

import java.io.File;
import java.util.Set;

import x6.f_2;
import x6.u_2;
import x6.y_2;
import x6.z_2;

/**
 * Selector 0 builds NetworkData, 1 the HTTP client, and any other value the kit event holder.
 */
public final class NetworkModuleFactory implements b_2 {

    // Picks which binding get() provides
    public final int selector;
    public final a_2 firstProvider;
    public final a_2 secondProvider;

    public NetworkModuleFactory(NotificationFactory notificationFactory, a_2 firstProvider, a_2 secondProvider) {
        // This constructor always binds the HTTP client; notificationFactory is not used.
        this.selector = 1;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        a_2 secondProvider = this.secondProvider;
        a_2 firstProvider = this.firstProvider;
        int selector = this.selector;
        int index = 0;
        switch (selector) {
            case 0:
                Context context = (Context) firstProvider.get();
                AppInfo appInfo = (AppInfo) secondProvider.get();
                return new NetworkData(context, appInfo);
            case 1:
                ComponentDependencies componentDependencies = (ComponentDependencies) firstProvider.get();
                File file = (File) secondProvider.get();
                Intrinsics.checkNotNullParameter(componentDependencies, "headerFactory");
                Intrinsics.checkNotNullParameter(file, "cacheDir");
                y_2 builder = new y_2();
                // Accept-Language, User-Agent and X-Zendesk-Client-Version come from
                // SdkInfoCoroutine; the other headers come from HeaderValueLambda.
                Set headers = B1.h_2.Q(new g_2[]{new g_2("Accept", new HeaderValueLambda(1, null, 5)), new g_2("Content-Type", new HeaderValueLambda(1, null, 6)), new g_2("Accept-Language", new SdkInfoCoroutine(componentDependencies, null, 0)), new g_2("User-Agent", new SdkInfoCoroutine(componentDependencies, null, 1)), new g_2("X-Zendesk-Client", new HeaderValueLambda(1, null, 7)), new g_2("X-Zendesk-Client-Version", new SdkInfoCoroutine(componentDependencies, null, 2))});
                // Added in this order, so HeaderInterceptor comes before
                // componentDependencies.requestInterceptor.
                u_2[] interceptors = {new HeaderInterceptor(headers), componentDependencies.requestInterceptor};
                // The bound of 2 must match the length of the interceptors array.
                while (index < 2) {
                    u_2 interceptor = interceptors[index];
                    Intrinsics.checkNotNullParameter(interceptor, "interceptor");
                    builder.c.add(interceptor);
                    index++;
                }
                // cacheDir backs f_2, which is set as k on the builder.
                builder.k = new f_2(file);
                return new z_2(builder);
            default:
                LorlaVexApi lorlaVexApi = (LorlaVexApi) firstProvider.get();
                l6.y_2 scope = (l6.y_2) secondProvider.get();
                Intrinsics.checkNotNullParameter(lorlaVexApi, "lorlaVex");
                Intrinsics.checkNotNullParameter(scope, "coroutineScope");
                KitEventHolder eventHolder = new KitEventHolder();
                // Collection runs in scope, and the holder is returned without waiting for any
                // event.
                l6.z_2.p(scope, null, new KitEventCollector(eventHolder, lorlaVexApi, null), 3);
                return eventHolder;
        }
    }

    public NetworkModuleFactory(a_2 firstProvider, a_2 secondProvider, int selector) {
        this.selector = selector;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }
}
