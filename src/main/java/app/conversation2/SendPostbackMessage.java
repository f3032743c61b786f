/*
 * Event for a postback: conversation id, action id and text, all required, compared field by
 * field.
 */
package app.conversation2;

import v1.ImageConfigUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SendPostbackMessage extends ImageConfigUtils {
    public final String conversationId;
    public final String actionId;
    public final String text;

    public SendPostbackMessage(String conversationId, String actionId, String text) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(actionId, "actionId");
        // text is required too; an empty string passes the check.
        Intrinsics.checkNotNullParameter(text, "text");
        this.conversationId = conversationId;
        this.actionId = actionId;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendPostbackMessage)) {
            return false;
        }
        SendPostbackMessage sendPostbackMessage = (SendPostbackMessage) obj;
        // Equal only when all three strings match by equals.
        if (Intrinsics.areEqual(this.conversationId, sendPostbackMessage.conversationId) && Intrinsics.areEqual(this.actionId, sendPostbackMessage.actionId) && Intrinsics.areEqual(this.text, sendPostbackMessage.text)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash chains id, actionId and text with multiplier 31 through j5.o_2.j, which receives
        // actionId, the id's hash times 31 and 31; text's hash is added last.
        return this.text.hashCode() + j5.o_2.j(this.actionId, this.conversationId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // toString lists the three fields in declaration order.
        return "SendPostbackMessage(conversationId=" + this.conversationId + ", actionId=" + this.actionId + ", text=" + this.text + ')';
    }
}
