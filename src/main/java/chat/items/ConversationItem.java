/*
 * Immutable row describing one conversation in a list: id, timestamp and its preformatted text,
 * participant, avatar, latest message, and unread count with an optional badge color. Equality and
 * hashing cover all eight fields, so two rows built from the same data compare equal. The static
 * copy helper rebuilds a row from an existing one. It keeps the id and badge color, and takes each
 * other value from either the old row or the arguments.
 */
package chat.items;

import java.time.LocalDateTime;
import hashing.HashCodes;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationItem
        extends ChatItem {

    public final String conversationId;

    /**
     * Same value handed to the superclass; getDateTimeStamp, equals, hashCode and toString read
     * this copy.
     */
    public final LocalDateTime dateTimeStamp2;

    public final String formattedDateTimeStampString;

    public final String participantName;

    public final String avatarUrl;

    public final String latestMessage;

    public final int unreadMessages;

    public final Integer unreadMessagesColor;

    /**
     * Only id, participantName and avatarUrl are null-checked here; the timestamp, formatted text,
     * latest message and color may be null.
     */
    public ConversationItem(String id, LocalDateTime localDateTime, String formattedDateTimeStampString, String participantName, String avatarUrl, String latestMessage, int unreadMessages, Integer unreadMessagesColor) {

        super(localDateTime);

        Intrinsics.checkNotNullParameter(id, "id");

        Intrinsics.checkNotNullParameter(participantName, "participantName");

        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");

        this.conversationId = id;

        this.dateTimeStamp2 = localDateTime;

        this.formattedDateTimeStampString = formattedDateTimeStampString;

        this.participantName = participantName;

        this.avatarUrl = avatarUrl;

        this.latestMessage = latestMessage;

        this.unreadMessages = unreadMessages;

        this.unreadMessagesColor = unreadMessagesColor;

    }

    // Bits of mask select which values are taken from the given item instead of the arguments.
    public static ConversationItem copy(ConversationItem conversationItem, LocalDateTime localDateTime, String formattedText, String participant, String avatar, String message, int unreadMessages, int mask) {

        // The id, and the badge color further down, always come from the source item; no mask bit
        // governs them. Example: mask 2 + 64 = 66 keeps the old timestamp and unread count and
        // takes text, participant, avatar and message from the arguments.
        String id = conversationItem.conversationId;

        if ((mask & 2) != 0) {

            localDateTime = conversationItem.dateTimeStamp2;

        }
        String formatted;
        if ((mask & 4) != 0) {

            formatted = conversationItem.formattedDateTimeStampString;

        } else {

            formatted = formattedText;

        }
        String participantName;
        if ((mask & 8) != 0) {

            participantName = conversationItem.participantName;

        } else {

            participantName = participant;

        }
        String avatarUrl;
        if ((mask & 16) != 0) {

            avatarUrl = conversationItem.avatarUrl;

        } else {

            avatarUrl = avatar;

        }

        String latestMessage;
        if ((mask & 32) != 0) {

            latestMessage = conversationItem.latestMessage;

        } else {

            latestMessage = message;

        }

        if ((mask & 64) != 0) {

            unreadMessages = conversationItem.unreadMessages;

        }

        Integer color = conversationItem.unreadMessagesColor;

        // Unlike the constructor, these checks also reject a null formatted string or latest
        // message, so copy throws on values the constructor would accept.
        Intrinsics.checkNotNullParameter(id, "id");

        Intrinsics.checkNotNullParameter(formatted, "formattedDateTimeStampString");

        Intrinsics.checkNotNullParameter(participantName, "participantName");

        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");

        Intrinsics.checkNotNullParameter(latestMessage, "latestMessage");

        return new ConversationItem(id, localDateTime, formatted, participantName, avatarUrl, latestMessage, unreadMessages, color);

    }

    // Overridden Methods

    @Override
    public final LocalDateTime getDateTimeStamp() {

        // Returns the subclass field, which holds the same reference the constructor gave the
        // superclass.
        return this.dateTimeStamp2;

    }

    // Overridden Methods

    @Override
    public final String getId() {

        return this.conversationId;

    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) return true;

        if (!(other instanceof ConversationItem)) return false;

        ConversationItem conversationItem = (ConversationItem) other;

        // Fields are compared in declaration order and the first mismatch returns false; areEqual
        // treats two nulls as equal.
        if (!Intrinsics.areEqual(this.conversationId, conversationItem.conversationId)) return false;

        if (!Intrinsics.areEqual(this.dateTimeStamp2, conversationItem.dateTimeStamp2)) return false;

        if (!Intrinsics.areEqual(this.formattedDateTimeStampString, conversationItem.formattedDateTimeStampString)) return false;

        if (!Intrinsics.areEqual(this.participantName, conversationItem.participantName)) return false;

        if (!Intrinsics.areEqual(this.avatarUrl, conversationItem.avatarUrl)) return false;

        if (!Intrinsics.areEqual(this.latestMessage, conversationItem.latestMessage)) return false;

        if (this.unreadMessages != conversationItem.unreadMessages) return false;

        if (!Intrinsics.areEqual(this.unreadMessagesColor, conversationItem.unreadMessagesColor)) return false;

        return true;

    }

    @Override
    public final int hashCode() {

        // A 31-multiplier chain over the fields in declaration order; conversationId is
        // dereferenced directly because the constructor required it non-null.
        int hashCode = this.conversationId.hashCode() * 31;

        LocalDateTime local = this.dateTimeStamp2;

        // A null timestamp contributes 0, consistent with equals accepting two null timestamps.
        int hash = local == null ? 0 : local.hashCode();

        // Each string field is passed to HashCodes.combine with the running value and multiplier
        // 31, in turn.
        int hash1 = HashCodes.combine(this.formattedDateTimeStampString, (hashCode + hash) * 31, 31);

        int hash2 = HashCodes.combine(this.participantName, hash1, 31);

        int hash3 = HashCodes.combine(this.avatarUrl, hash2, 31);

        int hash4 = HashCodes.combine(this.latestMessage, hash3, 31);

        // Example: if hash4 were 10 and unreadMessages 3, this gives (10 + 3) * 31 = 403, to which
        // the color's hash, or 0 when null, is added.
        int hash5 = (hash4 + this.unreadMessages) * 31;

        Integer unreadMessage = this.unreadMessagesColor;

        return hash5 + (unreadMessage != null ? unreadMessage.hashCode() : 0);

    }

    @Override
    public final String toString() {

        // Output looks like ConversationItem(id=..., dateTimeStamp=..., ...), with null values
        // printed as null.
        StringBuilder object = new StringBuilder("ConversationItem(id=");

        object.append(this.conversationId);

        object.append(", dateTimeStamp=");

        object.append(this.dateTimeStamp2);

        object.append(", formattedDateTimeStampString=");

        object.append(this.formattedDateTimeStampString);

        object.append(", participantName=");

        object.append(this.participantName);

        object.append(", avatarUrl=");

        object.append(this.avatarUrl);

        object.append(", latestMessage=");

        object.append(this.latestMessage);

        object.append(", unreadMessages=");

        object.append(this.unreadMessages);

        object.append(", unreadMessagesColor=");

        object.append(this.unreadMessagesColor);

        object.append(")");

        return object.toString();

    }
}
