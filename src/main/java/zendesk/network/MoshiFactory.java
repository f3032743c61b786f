package zendesk.network;

import Y4.H_2;

import kotlin.jvm.internal.Intrinsics;

import O5.a_2;

import zendesk.auth.NotificationFactory;

import d5.b_2;

import serialization.JsonConverter;

import source.DataSource;
import source.DataSourceWrapper;

/**
 * Selector 0 wraps Moshi in JsonConverter; selector 1 wraps the DataSource in DataSourceWrapper.
 */
public final class MoshiFactory implements b_2 {

    // Picks which binding get() provides
    public final int selector;
    public final a_2 provider;

    /**
     * The NotificationFactory argument is ignored; this form always yields the JSON converter.
     */
    public MoshiFactory(NotificationFactory notificationFactory, a_2 provider) {
        this.selector = 0;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                H_2 moshi = (H_2) this.provider.get();
                Intrinsics.checkNotNullParameter(moshi, "moshi");
                return new JsonConverter(moshi);
            default:
                DataSource dataSource = (DataSource) this.provider.get();
                return new DataSourceWrapper(dataSource);
        }
    }

    /**
     * The single-argument form always yields DataSourceWrapper.
     */
    public MoshiFactory(a_2 provider) {
        this.selector = 1;
        this.provider = provider;
    }
}
