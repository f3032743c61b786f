package app.messagelog;

import android.view.View;

import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView;

/**
 * One-shot listener: after layout, mode 0 schedules the new-messages banner (MessageLogView.n),
 * any other mode the see-latest banner (MessageLogView.o).
 */
public final class ShowBannerLayoutListener implements View.OnLayoutChangeListener {
    public final int mode;
    public final MessageLogView logView;

    public ShowBannerLayoutListener(MessageLogView logView, int mode) {
        this.mode = mode;
        this.logView = logView;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.mode) {
            case 0: {
                // Removing itself first means it reacts to the first layout change only.
                view.removeOnLayoutChangeListener(this);
                MessageLogView logView = this.logView;
                if (!logView.rendering.m.a.isEmpty()) {
                    // Runs 1500 ms later and only if B.m.a is non-empty at layout time.
                    logView.messageList.postDelayed(new ShowBannerRunnable(logView, 0), 1500);
                }
                return;
            }
            default: {
                view.removeOnLayoutChangeListener(this);
                MessageLogView logView = this.logView;
                MessageLogState messageLogState = logView.rendering.m;
                // This mode also requires e on the state; otherwise nothing is scheduled.
                if (messageLogState.e && !messageLogState.a.isEmpty()) {
                    logView.messageList.postDelayed(new ShowBannerRunnable(logView, 1), 1500);
                    return;
                }
                return;
            }
        }
    }
}
