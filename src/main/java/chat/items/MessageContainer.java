/*
 * Immutable chat entry wrapping one conversation-kit Message with its layout and state: a sender
 * label, avatar, direction, group position, shape, size, a MessageState and an optional receipt.
 * The four layout values are int codes checked through EnumChecks and turned into names only in
 * toString. withMessage builds a new container that keeps every other field and swaps the message.
 * Equals and hashCode cover all ten fields.
 */
package chat.items;

import status.MessageState;
import kotlin.jvm.internal.Intrinsics;
import zendesk.conversationkit.android.model.Message;

public final class MessageContainer extends ChatEntry {

    public final String messageId;

    public final String label;

    public final String avatarUrl;

    public final int direction;

    public final int position;

    public final int shape;

    public final int size;

    public final MessageState status;

    public final Message message;

    /**
     * Optional; a null receipt prints as null and hashes to 0.
     */
    public final MessageReceipt receipt;

    /**
     * Only id and the four codes are checked; label, avatarUrl and receipt may be null, while
     * equals and hashCode dereference status and message directly.
     */
    public MessageContainer(String id, String label, String avatarUrl, int direction, int position, int shape, int size, MessageState messageState, Message message, MessageReceipt messageReceipt) {

        super();

        Intrinsics.checkNotNullParameter(id, "id");

        EnumChecks.checkEnumNotNull(direction, "direction");

        EnumChecks.checkEnumNotNull(position, "position");

        EnumChecks.checkEnumNotNull(shape, "shape");

        EnumChecks.checkEnumNotNull(size, "size");

        this.messageId = id;

        this.label = label;

        this.avatarUrl = avatarUrl;

        this.direction = direction;

        this.position = position;

        this.shape = shape;

        this.size = size;

        this.status = messageState;

        this.message = message;

        this.receipt = messageReceipt;

    }

    /**
     * Reads every field except message from the source, so the result differs from it only in the
     * message; the receipt reference is shared with the source, not copied.
     */
    public static MessageContainer withMessage(MessageContainer messageContainer, Message message) {

        String id = messageContainer.messageId;

        String label = messageContainer.label;

        String avatarUrl = messageContainer.avatarUrl;

        int direction = messageContainer.direction;

        int position = messageContainer.position;

        int shape = messageContainer.shape;

        int size = messageContainer.size;

        MessageState messageState = messageContainer.status;

        MessageReceipt messageReceipt = messageContainer.receipt;

        Intrinsics.checkNotNullParameter(id, "id");

        EnumChecks.checkEnumNotNull(direction, "direction");

        EnumChecks.checkEnumNotNull(position, "position");

        EnumChecks.checkEnumNotNull(shape, "shape");

        EnumChecks.checkEnumNotNull(size, "size");

        return new MessageContainer(id, label, avatarUrl, direction, position, shape, size, messageState, message, messageReceipt);

    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) return true;

        if (!(other instanceof MessageContainer)) return false;

        MessageContainer messageContainer = (MessageContainer) other;

        // Nullable fields go through areEqual; status and message are compared by calling equals
        // on this side, so they must be non-null here.
        if (!Intrinsics.areEqual(this.messageId, messageContainer.messageId)) return false;

        if (!Intrinsics.areEqual(this.label, messageContainer.label)) return false;

        if (!Intrinsics.areEqual(this.avatarUrl, messageContainer.avatarUrl)) return false;

        if (this.direction != messageContainer.direction) return false;

        if (this.position != messageContainer.position) return false;

        if (this.shape != messageContainer.shape) return false;

        if (this.size != messageContainer.size) return false;

        if (!this.status.equals(messageContainer.status)) return false;

        if (!this.message.equals(messageContainer.message)) return false;

        if (!Intrinsics.areEqual(this.receipt, messageContainer.receipt)) return false;

        return true;

    }

    @Override
    public final int hashCode() {

        // A 31-multiplier chain in field order; the int codes go through EnumChecks.hashEnum, and
        // a null label, avatar or receipt contributes 0.
        int hashCode = this.messageId.hashCode() * 31;

        String label = this.label;

        int hash1 = ((hashCode + (label == null ? 0 : label.hashCode())) * 31);

        String avatarUrl = this.avatarUrl;

        int hash = (hash1 + (avatarUrl == null ? 0 : avatarUrl.hashCode())) * 31;

        int hash2 = EnumChecks.hashEnum(this.direction, hash, 31);

        int hash3 = EnumChecks.hashEnum(this.position, hash2, 31);

        int hash4 = EnumChecks.hashEnum(this.shape, hash3, 31);

        int hash5 = EnumChecks.hashEnum(this.size, hash4, 31);

        int hash6 = (this.status.hashCode() + hash5) * 31;

        int hash7 = (this.message.hashCode() + hash6) * 31;

        MessageReceipt receipt = this.receipt;

        return hash7 + (receipt != null ? receipt.hashCode() : 0);

    }

    @Override
    public final String toString() {

        // Output looks like MessageContainer(id=..., label=..., direction=INBOUND, ...), with each
        // int code shown by name.
        StringBuilder object = new StringBuilder("MessageContainer(id=");

        object.append(this.messageId);

        object.append(", label=");

        object.append(this.label);

        object.append(", avatarUrl=");

        object.append(this.avatarUrl);

        object.append(", direction=");

        String directionName;

        // Direction code 1 prints INBOUND, 2 prints OUTBOUND, and anything else prints null.
        int direction = this.direction;

        if (direction == 1) {

            directionName = "INBOUND";

        } else if (direction != 2) {

            directionName = "null";

        } else {

            directionName = "OUTBOUND";

        }

        object.append(directionName);

        object.append(", position=");

        String position;

        // Position codes 1 to 4 print STANDALONE, GROUP_TOP, GROUP_MIDDLE and GROUP_BOTTOM, and
        // other values print null. For example 3 fails the first two tests and the not-3 test,
        // reaching the final else.
        int positionValue = this.position;

        if (positionValue == 1) {

            position = "STANDALONE";

        } else if (positionValue == 2) {

            position = "GROUP_TOP";

        } else if (positionValue != 3) {

            position = positionValue != 4 ? "null" : "GROUP_BOTTOM";

        } else {

            position = "GROUP_MIDDLE";

        }

        object.append(position);

        object.append(", shape=");

        String shape;

        // Shape uses the same 1-to-4 name table as position.
        int shapeValue = this.shape;

        if (shapeValue == 1) {

            shape = "STANDALONE";

        } else if (shapeValue == 2) {

            shape = "GROUP_TOP";

        } else if (shapeValue != 3) {

            shape = shapeValue != 4 ? "null" : "GROUP_BOTTOM";

        } else {

            shape = "GROUP_MIDDLE";

        }

        object.append(shape);

        object.append(", size=");

        String size;

        // Size code 1 prints NORMAL, 2 prints FULL_WIDTH, and anything else prints null.
        int sizeValue = this.size;

        if (sizeValue == 1) {

            size = "NORMAL";

        } else if (sizeValue != 2) {

            size = "null";

        } else {

            size = "FULL_WIDTH";

        }

        object.append(size);

        object.append(", status=");

        object.append(this.status);

        object.append(", message=");

        object.append(this.message);

        object.append(", receipt=");

        object.append(this.receipt);

        object.append(")");

        return object.toString();

    }
}
