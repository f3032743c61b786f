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
 * from a store and a string. Any other kind saves an action id with its text.
 */
public class ConversationActionLambda2
extends b6.i_2
implements a6.p_2 {
    public final int kind;
    public final ConversationController controller;

    public ConversationActionLambda2(
        ConversationController controller2,
        int n) {
        super(2);
        this.kind = n;
        this.controller = controller2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Unit unit;
        ConversationController controller = this.controller;
        switch (this.kind) {
            default: {
                String string2 = (String)object;
                String string3 = (String)object2;
                Intrinsics.checkNotNullParameter((Object)string2, (String)"actionId");
                Intrinsics.checkNotNullParameter((Object)string3, (String)"text");
                int n = ConversationLogTag.value;
                Object object3 = controller.scope;
                // The save runs in the controller's lifecycle scope, so invoke returns Unit
                // without waiting for it. The trailing 3 makes the null context and start use
                // their defaults.
                SaveConversationRecord saveConversationRecord = new SaveConversationRecord(controller, string2, string3, null);
                BuildersKt.launch(
                    (LifecycleCoroutineScope)object3,
                    null,
                    saveConversationRecord, 3);
                unit = Unit.INSTANCE;
                return unit;
            }
            // Kind 0 leaves the switch and reaches the renderer code below.
            case 0: 
        }
        ConversationScreenViewModel store = (ConversationScreenViewModel)object;
        String string = (String)object2;
        // Only the store is null-checked here. The string is passed on as it is, even when null.
        Intrinsics.checkNotNullParameter((Object)store, (String)"store");
        object2 = new QuickReplyRenderLambda(string, controller, store, 0);
        return object2;
    }

    /** invoke under its R8 name. */
    @Override
    public final Object k(Object object, Object object2) {
        return invoke(object, object2);
    }
}
