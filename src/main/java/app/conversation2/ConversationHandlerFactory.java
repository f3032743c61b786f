/*
 * One class serves two callbacks of the conversation screen, told apart by the kind fixed at
 * construction. The coordinator makes kind 0 to turn a view model and a conversation id into a
 * quick-reply renderer. It makes kind 1 for postbacks, whose action id and text are saved from the
 * controller's scope. Both paths use the same controller, so each callback acts on the screen that
 * built it.
 */
package app.conversation2;

import androidx.lifecycle.LifecycleCoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import scope.BuildersKt;
import logging.ConversationLogTag;

/**
 * Two-argument callback whose behaviour is chosen by kind. Kind 0 builds a quick-reply renderer
 * from a store and a conversation id. Any other kind saves an action id with its text.
 */
public class ConversationHandlerFactory
extends b6.i_2
implements a6.p_2 {
    /**
     * Any value other than 0 takes the save path, not only 1.
     */
    public final int kind;
    public final ConversationController controller;

    public ConversationHandlerFactory(
        ConversationController controller,
        int n) {
        super(2);
        this.kind = n;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Read into a local once, so both branches use the same reference.
        ConversationController controller = this.controller;
        switch (this.kind) {
            default: {
                // The casts run before the null checks. Wrong argument types fail with
                // ClassCastException, and nulls fail with NullPointerException naming the
                // parameter.
                String actionId = (String)object;
                String text = (String)object2;
                Intrinsics.checkNotNullParameter(actionId, "actionId");
                Intrinsics.checkNotNullParameter(text, "text");
                int n = ConversationLogTag.value;
                // The save runs in the controller's lifecycle scope, so invoke returns Unit
                // without waiting for it. The trailing 3 makes the null context and start use
                // their defaults.
                SaveConversationRecord saveConversationRecord = new SaveConversationRecord(controller, actionId, text, null);
                BuildersKt.launch(
                    (LifecycleCoroutineScope)controller.scope,
                    null,
                    saveConversationRecord, 3);
                return Unit.INSTANCE;
            }
            // Kind 0 leaves the switch and reaches the renderer code below.
            case 0: 
        }
        ConversationScreenViewModel store = (ConversationScreenViewModel)object;
        String conversationId = (String)object2;
        // Only the store is null-checked here. The string is passed on as it is, even when null.
        Intrinsics.checkNotNullParameter(store, "store");
        // A new renderer is built on every call, capturing this id, controller and store, so
        // nothing carries over between conversations.
        return new QuickReplyRenderLambda(conversationId, controller, store, 0);
    }

    /** invoke under its R8 name. */
    @Override
    public final Object k(Object object, Object object2) {
        return invoke(object, object2);
    }
}
