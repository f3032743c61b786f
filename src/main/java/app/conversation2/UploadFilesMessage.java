/*
 * Immutable action asking the store to upload files to one conversation, holding the uploads list
 * and the conversation id, both required non-null. equals and hashCode use both fields, and
 * toString prints them.
 */
package app.conversation2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class UploadFilesMessage extends actions.ImageConfigUtils {
    public final List<chat.items.UploadFile> uploads;
    public final String conversationId;

    public UploadFilesMessage(String conversationId, List list) {
        super();
        Intrinsics.checkNotNullParameter(list, "uploads");
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        // The list is kept as given, so later changes to it also change this message's equality
        // and hash.
        this.uploads = list;
        this.conversationId = conversationId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadFilesMessage)) {
            return false;
        }
        UploadFilesMessage uploadFilesMessage = (UploadFilesMessage) obj;
        if (!Intrinsics.areEqual(this.uploads, uploadFilesMessage.uploads)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.conversationId, uploadFilesMessage.conversationId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computed as conversationId.hashCode() + uploads.hashCode() * 31; an empty list hashes to
        // 1, so the result is then the id's hash plus 31.
        return this.conversationId.hashCode() + (this.uploads.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "UploadFiles(uploads=" + this.uploads + ", conversationId=" + this.conversationId + ")";
    }
}
