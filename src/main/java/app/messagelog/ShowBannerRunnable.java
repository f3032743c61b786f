package app.messagelog;

import android.util.Log;

import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView;

/**
 * Mode 0 calls MessageLogView.showNewMessagesBanner and any other mode calls showSeeLatestBanner, both with the current rendering.m.a.
 */
public final class ShowBannerRunnable implements Runnable {
    public final int mode;
    public final MessageLogView logView;

    public ShowBannerRunnable(MessageLogView logView, int mode) {
        this.mode = mode;
        this.logView = logView;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Exceptions are logged at debug level instead of escaping the posted task; only
                // getCause() is logged, and it can be null.
                try {
                    MessageLogView logView = this.logView;
                    MessageLogView.showNewMessagesBanner(logView, logView.rendering.m.a);
                    return;
                } catch (Exception e) {
                    Log.d("MessageLogView", "NewMessageView error: " + e.getCause());
                    return;
                }
            default:
                try {
                    MessageLogView logView = this.logView;
                    MessageLogView.showSeeLatestBanner(logView, logView.rendering.m.a);
                    return;
                } catch (Exception e) {
                    Log.d("MessageLogView", "SeeLatestView error: " + e.getCause());
                    return;
                }
        }
    }
}
