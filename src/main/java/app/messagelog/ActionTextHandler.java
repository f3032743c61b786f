package app.messagelog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Two-argument callback that relays an action id and its text unchanged to postbackHandler. Variant 0
 * and every other value run the same body.
 */
public final class ActionTextHandler extends b6.i_2 implements a6.p_2 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final a6.p_2 postbackHandler;

    @Override
    public final Object k(Object first, Object second) {
        switch (variant) {
            case 0:
                String actionId = (String) first;
                String text = (String) second;
                Intrinsics.checkNotNullParameter(actionId, "actionId");
                Intrinsics.checkNotNullParameter(text, "text");
                // The value postbackHandler.k returns is discarded, so this always returns kotlin.Unit.INSTANCE.
                this.postbackHandler.k(actionId, text);
                return Unit.INSTANCE;
            default:
                String actionIdValue = (String) first;
                String textValue = (String) second;
                Intrinsics.checkNotNullParameter(actionIdValue, "actionId");
                Intrinsics.checkNotNullParameter(textValue, "text");
                this.postbackHandler.k(actionIdValue, textValue);
                return Unit.INSTANCE;
        }
    }

    public ActionTextHandler(a6.p_2 postbackHandler, int variant) {
        super(2);
        this.variant = variant;
        this.postbackHandler = postbackHandler;
    }
}
