/*
 * Binds a message container to a two-argument handler so it can be used where a one-argument
 * callback is expected. invoke takes the field list, checks that it is non-null, calls the handler
 * with the list and the stored container, and returns Unit.
 */
package chat.ui.render;

import chat.items.MessageContainer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Passes a field list together with the message container to the handler.
 */
public final class ListCallback extends Lambda implements Function1 {
    public final int kind;
    public final Function2 handler;
    public final MessageContainer messageContainer;

    public ListCallback(Function2 function2, MessageContainer messageContainer, int i) {
        super(1);
        this.kind = i;
        this.handler = function2;
        this.messageContainer = messageContainer;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "field");
        this.handler.invoke(list, messageContainer);
        return Unit.INSTANCE;
    }
}
