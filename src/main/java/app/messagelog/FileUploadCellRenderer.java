/*
 * Maps an ImageCellState to a copy that displays one file-upload message. The copy takes its
 * background and text colors from the message's direction and status, both URIs and the name from
 * the upload, failed and pending flags from the status, and a bubble shape index from
 * MessageCellHelper.getBubbleShape. The o method receives the current state. stateSource and
 * upload are fixed at construction and are read on every call.
 */
package app.messagelog;

import android.graphics.Color;
import android.net.Uri;

import chat.items.MessageContainer;
import imagecell.ImageCellState;
import model.MessageState;

import zendesk.conversationkit.android.model.MessageContent;
import zendesk.conversationkit.android.model.MessageStatus;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

public final class FileUploadCellRenderer extends b6.i_2 implements a6.l_2 {
    public final int failedColor;
    public final int pendingColor;
    public final int primaryColor;
    public final int secondaryColor;
    public final int sentColor;
    public final MessageContainer stateSource;
    public final MessageContent.FileUpload upload;

    public FileUploadCellRenderer(MessageContainer stateSource, int primaryColor, int sentColor, int secondaryColor, int pendingColor, int failedColor, MessageContent.FileUpload upload) {
        super(1);
        this.stateSource = stateSource;
        this.primaryColor = primaryColor;
        this.sentColor = sentColor;
        this.secondaryColor = secondaryColor;
        this.pendingColor = pendingColor;
        this.failedColor = failedColor;
        this.upload = upload;
    }

    @Override
    public final Object o(Object arg) {
        ImageCellState state = (ImageCellState) arg;
        // A null state throws here before any color is computed.
        Intrinsics.checkNotNullParameter(state, "state");
        MessageContainer messageContainer = this.stateSource;
        int direction = messageContainer.direction;
        MessageState messageState = messageContainer.status;
        int backgroundColor;
        // Direction 1 uses primaryColor for the background and secondaryColor for the text,
        // whatever the status.
        if (direction == 1) {
            backgroundColor = this.primaryColor;
        } else {
            int sentColor = this.sentColor;
            // Outside direction 1, sentColor is used unchanged only when the direction is 2 and
            // the status is Sent. Any other combination gets sentColor with its alpha halved, so
            // alpha 200 becomes v1.i_2.H(100.0f) with red, green and blue kept.
            backgroundColor = direction == 2 && messageState instanceof MessageStatus.Sent ? sentColor
                    : Color.argb(v1.i_2.H(Color.alpha(sentColor) * 0.5f), Color.red(sentColor), Color.green(sentColor), Color.blue(sentColor));
        }
        int textColor;
        if (messageContainer.direction == 1) {
            textColor = this.secondaryColor;
        } else {
            textColor = this.pendingColor;
            // Outside direction 1 the status must be Pending, Sent or Failed; any other
            // MessageState throws NoWhenBranchMatchedException. Sent keeps pendingColor as is.
            if (messageState instanceof MessageStatus.Pending) {
                textColor = Color.argb(v1.i_2.H(Color.alpha(textColor) * 0.5f), Color.red(textColor), Color.green(textColor), Color.blue(textColor));
            } else if (!(messageState instanceof MessageStatus.Sent)) {
                if (!(messageState instanceof MessageStatus.Failed)) {
                    throw new NoWhenBranchMatchedException();
                }
                int failedColor = this.failedColor;
                textColor = Color.argb(v1.i_2.H(Color.alpha(failedColor) * 0.5f), Color.red(failedColor), Color.green(failedColor), Color.blue(failedColor));
            }
        }
        MessageContent.FileUpload fileUpload = this.upload;
        // Both the main URI and the thumbnail URI are parsed from the same string, fileUpload.b,
        // so they are always equal.
        Uri uri = Uri.parse(fileUpload.b);
        Uri thumbnailUri = Uri.parse(fileUpload.b);
        String name = fileUpload.e;
        boolean failed = messageState instanceof MessageStatus.Failed;
        // copy$default keeps the state's current values for the parameters flagged in the trailing
        // mask. The failed and pending flags are mutually exclusive because they test different
        // status types.
        return ImageCellState.copy$default(state, uri, thumbnailUri, name, null, failed, messageState instanceof MessageStatus.Pending, null, backgroundColor, 0, textColor, 0, 0, null, MessageCellHelper.getBubbleShape(this.stateSource.shape, this.stateSource.direction), 7496);
    }
}
