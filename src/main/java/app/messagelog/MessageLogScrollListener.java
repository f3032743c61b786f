package app.messagelog;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.atomic.AtomicInteger;

import y0.S_2;

import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView;
import zendesk.ui.android.common.buttonbanner.ButtonBannerView;

/**
 * Tracks scroll state and, while not idle, updates the log view's scroll offset and dismisses
 * banners.
 */
public final class MessageLogScrollListener extends S_2 {
    public final MessageLogView logView;
    // Last tracked scroll state: 0 idle, 1 dragging, 2 settling
    public final AtomicInteger scrollState = new AtomicInteger(0);

    public MessageLogScrollListener(MessageLogView messageLogView) {
        this.logView = messageLogView;
    }

    @Override
    public final void a(RecyclerView recyclerView, int newState) {
        b6.h_2.f(recyclerView, "recyclerView");
        // Recorded moves are only idle to any state, dragging to settling, and dragging or
        // settling to idle; a drag that interrupts settling (2 to 1) is not recorded.
        this.scrollState.compareAndSet(0, newState);
        if (newState != 0) {
            if (newState != 1) {
                if (newState == 2) {
                    this.scrollState.compareAndSet(1, newState);
                    return;
                }
                return;
            }
            this.scrollState.compareAndSet(0, newState);
        } else if (!this.scrollState.compareAndSet(2, newState)) {
            this.scrollState.compareAndSet(1, newState);
        }
    }

    @Override
    public final void b(RecyclerView recyclerView, int dx, int dy) {
        b6.h_2.f(recyclerView, "recyclerView");
        // Scroll events while the recorded state is idle are ignored, so D accumulates dy only
        // during a drag or settle.
        if (this.scrollState.get() != 0) {
            this.logView.scrollDistance.getAndAdd(dy);
            ((a6.l_2) this.logView.rendering.h).o(Boolean.valueOf(this.logView.layoutManager.findFirstVisibleItemPosition() == 0));
            // The scroll banner is dismissed only if visible, so the B.j call runs once per
            // showing.
            if (this.logView.layoutManager.findLastCompletelyVisibleItemPosition() == this.logView.adapter.a() - 1) {
                ButtonBannerView velriRaView = this.logView.seeLatestBanner;
                if (velriRaView.getVisibility() == 0) {
                    velriRaView.hide(MessageLogActions.scrollAction);
                    ((a6.a_2) this.logView.rendering.j).g();
                }
            }
            // F is set only when the mark-read banner was actually visible.
            if (this.logView.newMessagesDividerPosition.get() == this.logView.layoutManager.findFirstCompletelyVisibleItemPosition()) {
                ButtonBannerView markReadBanner = this.logView.newMessagesBanner;
                if (markReadBanner.getVisibility() == 0) {
                    markReadBanner.hide(MessageLogActions.markReadAction);
                    this.logView.newMessagesBannerDismissed = true;
                }
            }
        }
    }
}
