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
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

/**
 * Builds a new TextCellState from the message itself. The incoming state is only null-checked, and
 * none of its values are reused.
 */
public final class TextCellStateMapper extends b6.i_2 implements a6.l_2 {
    public final int bodyPadding;
    public final int defaultTextColor;
    public final int failedBubbleColor;
    public final int failedTextColor;
    public final int footerPadding;
    public final int pendingTextColor;
    public final int primaryTextColor;
    public final int sentTextColor;
    public final int spacing;
    public final MessageContainer stateSource;
    public final int titlePadding;
    public final TextCellView view;

    public TextCellStateMapper(MessageContainer stateSource, int primaryTextColor, int failedTextColor, int defaultTextColor, int pendingTextColor, int sentTextColor, int failedBubbleColor, TextCellView view, int titlePadding, int bodyPadding, int footerPadding, int spacing) {
        super(1);
        this.stateSource = stateSource;
        this.primaryTextColor = primaryTextColor;
        this.failedTextColor = failedTextColor;
        this.defaultTextColor = defaultTextColor;
        this.pendingTextColor = pendingTextColor;
        this.sentTextColor = sentTextColor;
        this.failedBubbleColor = failedBubbleColor;
        this.view = view;
        this.titlePadding = titlePadding;
        this.bodyPadding = bodyPadding;
        this.footerPadding = footerPadding;
        this.spacing = spacing;
    }

    @Override
    public final Object o(Object arg) {
        Intrinsics.checkNotNullParameter((TextCellState) arg, "state");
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
        // Direction 1 always uses primaryTextColor. Otherwise a Failed status selects
        // failedTextColor and every other status selects defaultTextColor.
        int textColor = direction == 1 ? this.primaryTextColor : messageState instanceof MessageStatus.Failed ? this.failedTextColor : this.defaultTextColor;
        int bubbleColor;
        // The bubble color for direction 1 comes from pendingTextColor. Otherwise it is
        // sentTextColor, with alpha scaled by 0.66 when Pending (alpha 255 becomes
        // v1.i_2.H(168.3f)), or failedBubbleColor when Failed.
        if (direction == 1) {
            bubbleColor = this.pendingTextColor;
        } else {
            bubbleColor = this.sentTextColor;
            if (messageState instanceof MessageStatus.Pending) {
                bubbleColor = Color.argb(v1.i_2.H(Color.alpha(bubbleColor) * 0.66f), Color.red(bubbleColor), Color.green(bubbleColor), Color.blue(bubbleColor));
            } else if (!(messageState instanceof MessageStatus.Sent)) {
                // This throw is reachable only when direction is not 1 and the status is none of
                // Pending, Sent or Failed.
                if (!(messageState instanceof MessageStatus.Failed)) {
                    throw new NoWhenBranchMatchedException();
                }
                bubbleColor = this.failedBubbleColor;
            }
        }
        int bubbleBackground = MessageCellHelper.getBubbleBackground(messageContainer.shape, direction);
        Context context = this.view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Null when the content is neither text nor image.
        ArrayList actions = MessageCellHelper.getMessageActions(messageContainer, context);
        return new TextCellState(text, actions, Integer.valueOf(textColor), Integer.valueOf(bubbleColor), Integer.valueOf(bubbleBackground), Integer.valueOf(this.titlePadding), Integer.valueOf(this.bodyPadding), Integer.valueOf(this.footerPadding), Integer.valueOf(this.spacing));
    }
}
