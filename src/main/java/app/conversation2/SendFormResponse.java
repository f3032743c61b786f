package app.conversation2;

import b6.Intrinsics;
import chat.items.MessageContainer;
import v1.ImageConfigUtils;

import java.util.List;

/**
 * Asks to submit a form's field values for one conversation.
 */
public final class SendFormResponse extends ImageConfigUtils {
    public final List<zendesk.conversationkit.android.model.Field> fields;
    public final MessageContainer formMessageContainer;
    public final String conversationId;

    public SendFormResponse(List fields, MessageContainer formMessageContainer, String conversationId) {
        Intrinsics.f(fields, "fields");
        Intrinsics.f(formMessageContainer, "formMessageContainer");
        Intrinsics.f(conversationId, "conversationId");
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
        // Fields are compared with List.equals, so the same values in another order make a
        // different event. The container and id must also be equal.
        return Intrinsics.a(this.fields, sendFormResponse.fields) && Intrinsics.a(this.formMessageContainer, sendFormResponse.formMessageContainer) && Intrinsics.a(this.conversationId, sendFormResponse.conversationId);
    }

    @Override
    public final int hashCode() {
        // hash = ((fields.hashCode() * 31 + formMessageContainer.hashCode()) * 31) +
        // conversationId.hashCode(). Keep it in step with equals.
        return this.conversationId.hashCode() + ((this.formMessageContainer.hashCode() + (this.fields.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SendFormResponse(fields=" + this.fields + ", formMessageContainer=" + this.formMessageContainer + ", conversationId=" + this.conversationId + ')';
    }
}
