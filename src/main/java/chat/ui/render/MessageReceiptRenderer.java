/*
 * Works out how a message's receipt is shown from the message status, direction and avatar flag.
 * With kind 0, invoke takes a ReceiptState and returns an updated one. It applies the receipt
 * label and avatar flag, then picks a position, label colour and icon colour from direction and
 * status. With any other kind, invoke takes a whole ReceiptRendering, runs a kind-0 copy of itself
 * on the rendering's state and wraps the result in a new ReceiptRendering. Theme colours are read
 * on every call.
 */
package chat.ui.render;

import android.graphics.Color;

import builder.ReceiptStateBuilder;

import chat.items.EnumChecks;
import chat.items.MessageReceipt;
import chat.items.ThemeColors;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import model.MessageState;

import receipt.ReceiptRendering;
import receipt.ReceiptState;

import rendering.ReceiptRenderingBuilder;

import util.ImageConfigUtils;

import zendesk.conversationkit.android.model.MessageStatus;

/**
 * Lambda that configures the message receipt based on message status and settings.
 */
public final class MessageReceiptRenderer extends Lambda implements Function1 {
    public final MessageReceipt receipt;
    /**
     * Carried into the nested kind-0 instance built by the rendering path.
     */
    public final boolean isLastMessage;
    public final int kind;
    public final MessageState messageStatus;
    public final boolean showAvatar;
    public final int direction;

    /**
     * direction comes third and kind last. The order is easy to swap by mistake.
     */
    public MessageReceiptRenderer(MessageReceipt receipt, boolean showAvatar, int direction, MessageState messageStatus, boolean isLastMessage, int kind) {
        super(1);
        this.kind = kind;
        this.receipt = receipt;
        this.showAvatar = showAvatar;
        this.direction = direction;
        this.messageStatus = messageStatus;
        this.isLastMessage = isLastMessage;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                ReceiptState state = (ReceiptState) obj;
                Intrinsics.checkNotNullParameter(state, "state");
                int textColor = ThemeColors.timestampColor;
                // Keeps the timestamp colour's RGB and scales its alpha to 65%. For example, an
                // opaque alpha of 255 becomes 255 × 0.65 = 165.75 before rounding.
                int fadedTextColor = Color.argb(ImageConfigUtils.roundToInt(Color.alpha(textColor) * 0.65F), Color.red(textColor),
                        Color.green(textColor), Color.blue(textColor));
                int errorColor = ThemeColors.unreadBadgeColor;
                ReceiptStateBuilder builder = new ReceiptStateBuilder(28);
                EnumChecks.checkEnumNotNull(6, "messageReceiptPosition");
                builder.state = state;
                MessageReceipt item = this.receipt;
                // Each step produces a new state and stores it in builder.state, so the later
                // branches start from the latest one.
                ReceiptState labelled = ReceiptState.copy(state, item.label, 0, false, null, null, false, 62);
                builder.state = labelled;
                // The avatar flag comes from the constructor's showAvatar, not from the receipt.
                ReceiptState withAvatar = ReceiptState.copy(labelled, null, 0, showAvatar, null, null, false, 59);
                builder.state = withAvatar;
                MessageState status = messageStatus;
                int direction = this.direction;
                // A failed message in direction 1 gets position 2, the error colors and no showIcon.
                if (direction == 1 && status instanceof MessageStatus.Failed) {
                    builder.setPosition(2);
                    builder.setLabelColor(errorColor);
                    builder.setIconColor(errorColor);
                } else {
                    // Outside the branch above, showIcon is copied into the state in every case
                    // except Failed for other directions.
                    boolean showIcon = item.shouldAnimateReceipt;
                    // Direction 1 with any status other than Failed gets position 1, the faded
                    // label colour and the outbound bubble colour for the icon.
                    if (direction == 1) {
                        builder.state = ReceiptState.copy(withAvatar, null, 0, false, null, null, showIcon, 31);
                        int bubbleColor = ThemeColors.outboundBubbleColor;
                        builder.setPosition(1);
                        builder.setLabelColor(fadedTextColor);
                        builder.setIconColor(bubbleColor);
                    } else {
                        int accentColor = ThemeColors.accentColor;
                        // Other directions choose by status type. A status that is none of
                        // Pending, Sent or Failed sets no position or colours, so the result is
                        // the labelled, avatar-flagged state alone.
                        if (status instanceof MessageStatus.Pending) {
                            builder.setPosition(3);
                            builder.state = ReceiptState.copy((ReceiptState) builder.state, null, 0, false, null, null, showIcon, 31);
                            builder.setLabelColor(fadedTextColor);
                            // The icon uses the accent colour at 66% alpha. For example, alpha 255
                            // becomes 255 × 0.66 = 168.3 before rounding.
                            builder.setIconColor(Color.argb(ImageConfigUtils.roundToInt(Color.alpha(accentColor) * 0.66F), Color.red(accentColor),
                                    Color.green(accentColor), Color.blue(accentColor)));
                        } else if (status instanceof MessageStatus.Sent) {
                            builder.setPosition(4);
                            builder.state = ReceiptState.copy((ReceiptState) builder.state, null, 0, false, null, null, showIcon, 31);
                            builder.setLabelColor(fadedTextColor);
                            builder.setIconColor(accentColor);
                        } else if (status instanceof MessageStatus.Failed) {
                            builder.setPosition(5);
                            builder.setLabelColor(errorColor);
                            builder.setIconColor(errorColor);
                        }
                    }
                }
                return (ReceiptState) builder.state;
            }
            default: {
                ReceiptRendering rendering = (ReceiptRendering) obj;
                Intrinsics.checkNotNullParameter(rendering, "receiptViewRendering");
                ReceiptRenderingBuilder builder = new ReceiptRenderingBuilder();
                // The rendering's state is both the builder's starting state and the input to the
                // nested call below.
                ReceiptState state = (ReceiptState) (builder.state = rendering.state);
                MessageState status = messageStatus;
                boolean isLastMessage = this.isLastMessage;
                // Reuse the state-updating variant of this lambda on the rendering's state
                builder.state = (ReceiptState) new MessageReceiptRenderer(this.receipt, showAvatar, this.direction, status, isLastMessage, 0).invoke(state);
                return new ReceiptRendering(builder);
            }
        }
    }

}
