package E8;

import android.view.View;

import app.conversation.render.TaskDispatcher;
import app.messagelog.MessageLogSmoothScroller;
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView;

/**
 * R8-merged no-argument lambda group, also run as a Runnable. Kind 0 (a pre-draw after a layout of
 * a dropdown's text view) stops that view's layout listener (secondary); kind 6 is the
 * new-messages banner's tap: the log scrolls to the new-messages divider and the banner counts as
 * dismissed; kind 14 is a form's submit button: the form (primary) completes with its state
 * (secondary).
 */
public final class k extends b6.i_2 implements a6.a_2, Runnable {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public k(int kind, Object primary, Object secondary) {
        super(0);
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public void run() {
        g();
    }

    @Override
    public Object g() {
        switch (kind) {
            case 0:
                ((View) primary).getViewTreeObserver().removeOnGlobalLayoutListener((android.view.ViewTreeObserver.OnGlobalLayoutListener) secondary);
                break;
            case 6: {
                MessageLogView log = (MessageLogView) primary;
                MessageLogSmoothScroller scroller = new MessageLogSmoothScroller(log.getContext(), 0);
                scroller.setTargetPosition(Math.max(0, log.newMessagesDividerPosition.get()));
                log.layoutManager.startSmoothScroll(scroller);
                new TaskDispatcher(6, log).g();
                break;
            }
            default:
                ((app.form.FormCompletion) primary).a.o(secondary);
                break;
        }
        return P5.n_2.a;
    }
}
