package app.messagelog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView;

/**
 * Scrolls the message list when the message log's bottom edge moves, so visible content keeps its
 * place.
 */
public final class MessageLogLayoutListener implements View.OnLayoutChangeListener {
    public final MessageLogView messageLog;

    public MessageLogLayoutListener(MessageLogView messageLogView) {
        this.messageLog = messageLogView;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        MessageLogView messageLogView = this.messageLog;
        b6.h_2.f(messageLogView, "this$0");
        // Layout changes are ignored entirely while messageLogView.inputFocused is set.
        if (messageLogView.inputFocused) {
            return;
        }
        // Positive when the bottom moved up, e.g. oldBottom 1800 and bottom 1200 give 600, and the
        // list scrolls by 600.
        int heightChange = oldBottom - bottom;
        if (Math.abs(heightChange) > 0) {
            RecyclerView recyclerView = messageLogView.messageList;
            // When the bottom moved down by more than the absolute value of D, the scroll uses D's
            // stored value instead of the full change.
            if (heightChange <= 0 && Math.abs(heightChange) > Math.abs(messageLogView.scrollDistance.get())) {
                recyclerView.scrollBy(0, messageLogView.scrollDistance.get());
            } else {
                recyclerView.scrollBy(0, Math.abs(heightChange));
            }
        }
    }
}
