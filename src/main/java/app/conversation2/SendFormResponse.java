/*
 * Event bundling the filled form fields, the form's MessageContainer and the conversation id; all
 * three are required and all take part in equals and hashCode.
 */
package app.conversation2;

import chat.items.MessageContainer;
import v1.ImageConfigUtils;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SendFormResponse extends ImageConfigUtils {
    public final List<zendesk.conversationkit.android.model.Field> fields;
    public final MessageContainer formMessageContainer;
    public final String conversationId;

    /**
     * The list is stored by reference, not copied.
     */
    public SendFormResponse(List fields, MessageContainer formMessageContainer, String conversationId) {
        Intrinsics.checkNotNullParameter(fields, "fields");
        Intrinsics.checkNotNullParameter(formMessageContainer, "formMessageContainer");
        // Checks run fields, container, id, so the first null in that order is the one named.
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        this.fields = fields;
        this.formMessageContainer = formMessageContainer;
        this.conversationId = conversationId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendFormResponse)) {
            return false;
        }
        SendFormResponse sendFormResponse = (SendFormResponse) obj;
        // List equality is element-wise, so two responses with equal fields in the same order
        // compare equal.
        return Intrinsics.areEqual(this.fields, sendFormResponse.fields) && Intrinsics.areEqual(this.formMessageContainer, sendFormResponse.formMessageContainer) && Intrinsics.areEqual(this.conversationId, sendFormResponse.conversationId);
    }

    @Override
    public final int hashCode() {
        // Hash chains the three fields with multiplier 31: ((fields times 31) plus container)
        // times 31 plus id; hashes 1, 2 and 3 give (31+2)*31+3 = 1026.
        return this.conversationId.hashCode() + ((this.formMessageContainer.hashCode() + (this.fields.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SendFormResponse(fields=" + this.fields + ", formMessageContainer=" + this.formMessageContainer + ", conversationId=" + this.conversationId + ')';
    }
}
