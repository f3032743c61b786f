/*
 * A one-argument callback for option taps on QuickReplyView that forwards each tapped option to
 * the handler held by the view.
 */
package ui.lambdas;

import zendesk.ui.android.conversation.quickreply.QuickReplyView;
import kotlin.Unit;

/**
 * The quick-reply view's option tap (kind is R8's merged-lambda id, 1 for it): the option tapped
 * goes to the view's current rendering's onOptionClicked.
 */
public final class QuickReplyViewLambda extends b6.i_2 implements a6.l_2 {
    public final int kind;
    public final QuickReplyView view;

    public QuickReplyViewLambda(int kind, QuickReplyView view) {
        super(1);
        this.kind = kind;
        this.view = view;
    }

    @Override
    public Object o(Object option) {
        // view.rendering is read on every tap rather than once at construction, so a rendering
        // swapped in later receives the taps; the return value is always Unit.
        view.rendering.onOptionClicked.invoke(option);
        return Unit.INSTANCE;
    }
}
