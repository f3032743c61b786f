package app.messagelog;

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
                b6.h_2.f(actionId, "actionId");
                b6.h_2.f(text, "text");
                // The value postbackHandler.k returns is discarded, so this always returns P5.n_2.a.
                this.postbackHandler.k(actionId, text);
                return P5.n_2.a;
            default:
                String actionIdValue = (String) first;
                String textValue = (String) second;
                b6.h_2.f(actionIdValue, "actionId");
                b6.h_2.f(textValue, "text");
                this.postbackHandler.k(actionIdValue, textValue);
                return P5.n_2.a;
        }
    }

    public ActionTextHandler(a6.p_2 postbackHandler, int variant) {
        super(2);
        this.variant = variant;
        this.postbackHandler = postbackHandler;
    }
}
