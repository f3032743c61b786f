package app.image;

import androidx.recyclerview.widget.RecyclerView;

/**
 * R8-merged view runnable. Kind 5 runs once the message log is drawn after the message input
 * lost focus: a log that showed its last entry shows it again after the keyboard closes.
 */
public final class ViewRunnable implements Runnable {
    public final int kind;
    public final Object view;
    public final Object owner;

    public ViewRunnable(int kind, Object view, Object owner) {
        this.kind = kind;
        this.view = view;
        this.owner = owner;
    }

    @Override
    public void run() {
        RecyclerView list = (RecyclerView) view;
        zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView log =
                (zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView) owner;
        int last = log.adapter.a() - 1;
        if (last >= 0 && log.layoutManager.findLastCompletelyVisibleItemPosition() >= last - 1) {
            list.scrollToPosition(last);
        }
    }
}
