/*
 * Dependency-injection Provider that builds a named store from a Context and a StorageType. The
 * variant picks one of two fixed name strings. The context comes from a ConstantProvider's fixed
 * instance, while the storage type is requested from its Provider on every get. Both are
 * null-checked before StringUtils.create is called.
 */
package messaging;

import android.content.Context;

import dagger.internal.Preconditions;

import inject.ConstantProvider;
import javax.inject.Provider;

import store.StorageType;

import utils.StringUtils;

public final class MessagingStoreProvider implements Provider {
    public final int variant;
    public final ConstantProvider contextProvider;
    public final Provider storageTypeProvider;

    /**
     * The module argument is accepted but not kept.
     */
    public MessagingStoreProvider(Object module, ConstantProvider contextProvider, Provider storageTypeProvider, int variant) {
        this.variant = variant;
        this.contextProvider = contextProvider;
        this.storageTypeProvider = storageTypeProvider;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                Context context = (Context) this.contextProvider.instance;
                // Because the storage type is fetched on each get, a non-singleton storage
                // provider can give a different StorageType each call.
                StorageType storageType = (StorageType) this.storageTypeProvider.get();
                // A null context or storage type throws with the given name as its message, before
                // any store is created.
                Preconditions.checkNotNull(context, "context");
                Preconditions.checkNotNull(storageType, "storageType");
                return StringUtils.create("zendesk.messaging.android.internal.conversationslistscreen", context, storageType);
            default:
                Context context2 = (Context) this.contextProvider.instance;
                StorageType storageType2 = (StorageType) this.storageTypeProvider.get();
                Preconditions.checkNotNull(context2, "context");
                Preconditions.checkNotNull(storageType2, "storageType");
                return StringUtils.create("zendesk.messaging.android", context2, storageType2);
        }
    }
}
