/*
 * Dagger factory serving one of two bindings, set by the constructor used. The NotificationFactory
 * constructor sets selector 0 and wraps the provided H_2 in a JsonConverter. The single-Provider
 * constructor sets 1 and wraps a DataSource in a DataSourceWrapper.
 */
package zendesk.network;

import Y4.H_2;

import kotlin.jvm.internal.Intrinsics;

import zendesk.auth.NotificationFactory;

import serialization.JsonConverter;

import source.DataSource;
import source.DataSourceWrapper;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class MoshiFactory implements Factory {

    // Picks which binding get() provides
    public final int selector;
    public final Provider provider;

    public MoshiFactory(NotificationFactory notificationFactory, Provider provider) {
        this.selector = 0;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                // Every get() fetches from the provider again and builds a new wrapper.
                H_2 moshi = (H_2) this.provider.get();
                Intrinsics.checkNotNullParameter(moshi, "moshi");
                return new JsonConverter(moshi);
            default:
                DataSource dataSource = (DataSource) this.provider.get();
                return new DataSourceWrapper(dataSource);
        }
    }

    public MoshiFactory(Provider provider) {
        this.selector = 1;
        this.provider = provider;
    }
}
