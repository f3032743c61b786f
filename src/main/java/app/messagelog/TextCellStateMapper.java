package app.messagelog;

import android.content.Context;
import android.graphics.Color;

import app.conversation.render.TextCellState;
import chat.items.MessageContainer;
import model.MessageContentHolder;
import model.MessageState;

import java.util.ArrayList;

import zendesk.conversationkit.android.model.MessageContent;
import zendesk.conversationkit.android.model.MessageStatus;
import zendesk.ui.android.conversation.textcell.TextCellView;

/**
 * Builds a new TextCellState from the message itself. The incoming state is only null-checked, and
 * none of its values are reused.
 */
public final class TextCellStateMapper extends b6.i_2 implements a6.l_2 {
    public final int actionTextColor;
    public final int outboundTextColor;
    public final int failedBubbleColor;
    public final int failedTextColor;
    public final int disabledColor;
    public final int inboundBubbleColor;
    public final int inboundTextColor;
    public final int outboundBubbleColor;
    public final int disabledTextColor;
    public final MessageContainer stateSource;
    public final int actionColor;
    public final TextCellView view;

    public TextCellStateMapper(MessageContainer stateSource, int inboundTextColor, int failedTextColor, int outboundTextColor, int inboundBubbleColor, int outboundBubbleColor, int failedBubbleColor, TextCellView view, int actionColor, int actionTextColor, int disabledColor, int disabledTextColor) {
        super(1);
        this.stateSource = stateSource;
        this.inboundTextColor = inboundTextColor;
        this.failedTextColor = failedTextColor;
        this.outboundTextColor = outboundTextColor;
        this.inboundBubbleColor = inboundBubbleColor;
        this.outboundBubbleColor = outboundBubbleColor;
        this.failedBubbleColor = failedBubbleColor;
        this.view = view;
        this.actionColor = actionColor;
        this.actionTextColor = actionTextColor;
        this.disabledColor = disabledColor;
        this.disabledTextColor = disabledTextColor;
    }

    @Override
    public final Object o(Object arg) {
        b6.h_2.f((TextCellState) arg, "state");
        MessageContainer messageContainer = this.stateSource;
        MessageContentHolder content = messageContainer.message.content;
        // Content other than text yields an empty string, never null.
        MessageContent.Text textContent = content instanceof MessageContent.Text ? (MessageContent.Text) content : null;
        String text = textContent == null ? null : textContent.b;
        if (text == null) {
            text = "";
        }
        MessageState messageState = messageContainer.status;
        int direction = messageContainer.direction;
        // Direction 1 always uses inboundTextColor. Otherwise a Failed status selects
        // failedTextColor and every other status selects outboundTextColor.
        int textColor = direction == 1 ? this.inboundTextColor : messageState instanceof MessageStatus.Failed ? this.failedTextColor : this.outboundTextColor;
        int bubbleColor;
        // The bubble color for direction 1 comes from inboundBubbleColor. Otherwise it is
        // outboundBubbleColor, with alpha scaled by 0.66 when Pending (alpha 255 becomes
        // v1.i_2.H(168.3f)), or failedBubbleColor when Failed.
        if (direction == 1) {
            bubbleColor = this.inboundBubbleColor;
        } else {
            bubbleColor = this.outboundBubbleColor;
            if (messageState instanceof MessageStatus.Pending) {
                bubbleColor = Color.argb(v1.i_2.H(Color.alpha(bubbleColor) * 0.66f), Color.red(bubbleColor), Color.green(bubbleColor), Color.blue(bubbleColor));
            } else if (!(messageState instanceof MessageStatus.Sent)) {
                // This throw is reachable only when direction is not 1 and the status is none of
                // Pending, Sent or Failed.
                if (!(messageState instanceof MessageStatus.Failed)) {
                    throw new B0.c_2();
                }
                bubbleColor = this.failedBubbleColor;
            }
        }
        int bubbleBackground = MessageCellHelper.getBubbleBackground(messageContainer.shape, direction);
        Context context = this.view.getContext();
        b6.h_2.e(context, "context");
        // Null when the content is neither text nor image.
        ArrayList actions = MessageCellHelper.getMessageActions(messageContainer, context);
        return new TextCellState(text, actions, Integer.valueOf(textColor), Integer.valueOf(bubbleColor), Integer.valueOf(bubbleBackground), Integer.valueOf(this.actionColor), Integer.valueOf(this.actionTextColor), Integer.valueOf(this.disabledColor), Integer.valueOf(this.disabledTextColor));
    }
}
