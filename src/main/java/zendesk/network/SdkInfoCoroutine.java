package zendesk.network;

import P5.n_2;

import S5.f_2;

import U5.h_2;

import a6.l_2;

import android.content.Context;
import android.os.Build;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

import app.support.TaggedHandler;

import X6.AppInfo;

/**
 * One class serves four header values; selector chooses which one, and o rebuilds it with a fresh
 * continuation.
 */
public final class SdkInfoCoroutine extends h_2 implements l_2 {

    // Picks which header value this coroutine produces
    public final int selector;
    public final Object data;

    public SdkInfoCoroutine(Object obj, f_2 continuation, int selector) {
        super(1, continuation);
        this.selector = selector;
        this.data = obj;
    }

    @Override
    public final Object o(Object obj) {
        f_2 continuation = (f_2) obj;
        switch (this.selector) {
            case 0:
                return new SdkInfoCoroutine((ComponentDependencies) this.data, continuation, 0).q(n_2.a);
            case 1:
                return new SdkInfoCoroutine((ComponentDependencies) this.data, continuation, 1).q(n_2.a);
            case 2:
                new SdkInfoCoroutine((ComponentDependencies) this.data, continuation, 2).q(n_2.a);
                // Selector 2 discards the result of q and returns the version directly.
                return "1.0.0";
            default:
                return new SdkInfoCoroutine((TaggedHandler) this.data, continuation, 3).q(n_2.a);
        }
    }

    @Override
    public final Object q(Object obj) {
        switch (this.selector) {
            case 0:
                s1.k.r(obj);
                Context context = ((ComponentDependencies) this.data).networkData.context;
                Intrinsics.checkNotNullParameter(context, "<this>");
                String languageTag;
                // Configurations carry a locale list only from API 24; older releases fall back to
                // the default locale.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    languageTag = D3.h_2.n(context.getResources().getConfiguration().getLocales()).toLanguageTag();
                    Intrinsics.checkNotNullExpressionValue(languageTag, "{\n        resources.conf\u2026[0].toLanguageTag()\n    }");
                } else {
                    languageTag = Locale.getDefault().toLanguageTag();
                    Intrinsics.checkNotNullExpressionValue(languageTag, "{\n        Locale.getDefa\u2026t().toLanguageTag()\n    }");
                }
                return languageTag;
            case 1:
                s1.k.r(obj);
                AppInfo appInfo = ((ComponentDependencies) this.data).networkData.config;
                String str = appInfo.osVersion;
                // Example: osVersion "14" gives "Zendesk-SDK/1.0.0 Android/14 Variant/Zendesk".
                StringBuilder sb = new StringBuilder("Zendesk-SDK/1.0.0 Android/");
                sb.append(str);
                sb.append(" Variant/Zendesk");
                return sb.toString();
            case 2:
                s1.k.r(obj);
                ((ComponentDependencies) this.data).componentConfig.getClass();
                return "1.0.0";
            default:
                s1.k.r(obj);
                // The default case needs primary to hold a String, or the cast fails.
                return (String) ((TaggedHandler) this.data).primary;
        }
    }
}
