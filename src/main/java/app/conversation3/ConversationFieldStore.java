/*
 * Holds two persisted conversation values, a map of custom fields and a list of tags, each in a
 * ComponentBuilder bound to the given Storage under its own key. The get, set and clear lambdas
 * pass the static property descriptors to getValue and setValue, so the array order is part of
 * their contract.
 */
package app.conversation3;

import app.storage.Storage;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import b6.u_2;
import d4.ComponentBuilder;
import l6.U_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class ConversationFieldStore {
    // Property descriptors for the delegated customFields and tags values.
    public static final KProperty[] properties;
    public final U_2 dispatcher;

    public final ComponentBuilder tagsStore;

    public final ComponentBuilder customFieldsStore;

    static {
        // Built in the order the lambdas index: customFields at 0, tags at 1.
        final MutablePropertyReference1Impl customFieldsProperty = new MutablePropertyReference1Impl(ConversationFieldStore.class, "customFields", "getCustomFields()Ljava/util/Map;", 0);
        u_2.a.getClass();
        properties = new KProperty[]{customFieldsProperty, new MutablePropertyReference1Impl(ConversationFieldStore.class, "tags", "getTags()Ljava/util/List;", 0)};
    }

    public ConversationFieldStore(final Storage storage) {
        // Work sent to this dispatcher runs on one thread, one task at a time.
        final ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(newSingleThreadExecutor, "newSingleThreadExecutor()");
        this.dispatcher = new U_2(newSingleThreadExecutor);
        this.customFieldsStore = new ComponentBuilder(storage, "CUSTOM_FIELDS", Map.class, 1);
        this.tagsStore = new ComponentBuilder(storage, "TAGS", List.class, 1);
    }
}
