package app.messagelog;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import y0.O_2;
import y0.d0;

import app.image.ViewRunnable;

import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView;

/**
 * Stops any scroll in progress while the message input holds focus, and re-arms a deferred task on
 * the list once focus moves anywhere else.
 */
public final class MessageLogFocusListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public final MessageLogView view;

    public MessageLogFocusListener(MessageLogView view) {
        this.view = view;
    }

    @Override
    public final void onGlobalFocusChanged(View oldFocus, View newFocus) {
        int i = MessageLogView.H;

        MessageLogView logView = this.view;
        b6.h_2.f(logView, "this$0");

        RecyclerView recyclerView = logView.messageList;
        // Any other focus target, including focus being cleared (newFocus null), takes the else
        // branch and resets E to false.
        if (newFocus != null && newFocus.getId() == R.id.zma_message_input) {
            // Input got focus: stop any fling or smooth scroll in progress
            logView.inputFocused = true;
            recyclerView.stopScroll();
        } else {
            logView.inputFocused = false;
            // The runnable is handed to v1.ImageConfigUtils.B on every focus change away from the
            // input, not only when leaving it.
            v1.ImageConfigUtils.B(recyclerView, new ViewRunnable(5, recyclerView, logView));
        }
    }
}
