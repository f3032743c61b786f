/*
 * Shared single-argument functions used as placeholder handlers, each selecting a branch by id: 0
 * takes a conversation item, 1 a load-more retry item, 2 a callbacks object, and any other id a
 * string. Every branch only null-checks its argument. Branch 2 returns the callbacks unchanged,
 * and the others return Unit.
 */
package app.conversationslist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import jvminternal.Lambda;
import chat.items.ConversationItem;
import chat.items.LoadMoreRetry;

public final class ItemValidator extends Lambda implements Function1 {
    public static final ItemValidator ITEM_0 = new ItemValidator(1, 0);
    public static final ItemValidator ITEM_1 = new ItemValidator(1, 1);
    public static final ItemValidator ITEM_2 = new ItemValidator(1, 2);
    public static final ItemValidator ITEM_3 = new ItemValidator(1, 3);
    public final int id;

    public ItemValidator(int i, int i2) {
        // The first argument is the function arity given to Lambda; every shared instance passes
        // 1.
        super(i);
        this.id = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                ConversationItem it = (ConversationItem) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return Unit.INSTANCE;
            case 1:
                LoadMoreRetry it2 = (LoadMoreRetry) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                return Unit.INSTANCE;
            case 2:
                ConversationsListCallbacks callback = (ConversationsListCallbacks) obj;
                Intrinsics.checkNotNullParameter(callback, "it");
                return callback;
            default:
                String it3 = (String) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                return Unit.INSTANCE;
        }
    }
}
