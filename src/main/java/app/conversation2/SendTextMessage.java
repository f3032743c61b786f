/*
 * Immutable action asking the store to send a text reply into one conversation. textMessage and
 * conversationId must be non-null, while payload and metadata may be null. equals compares all
 * four fields, and hashCode mixes them in the same order.
 */
package app.conversation2;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class SendTextMessage extends actions.ImageConfigUtils {
    public final String textMessage;
    public final String payload;
    public final Map<String, Object> metadata;
    public final String conversationId;

    /**
     * Parameter order differs from field order: the conversation id comes third and the metadata
     * map last, as the reply callback passes them.
     */
    public SendTextMessage(String textMessage, String payload, String conversationId, Map map) {
        super();
        // A null text or id throws here at once, which is why hashCode can call hashCode on both
        // fields without null checks.
        Intrinsics.checkNotNullParameter(textMessage, "textMessage");
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        this.textMessage = textMessage;
        this.payload = payload;
        this.metadata = map;
        this.conversationId = conversationId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendTextMessage)) {
            return false;
        }
        SendTextMessage sendTextMessage = (SendTextMessage) obj;
        if (!Intrinsics.areEqual(this.textMessage, sendTextMessage.textMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payload, sendTextMessage.payload)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.metadata, sendTextMessage.metadata)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.conversationId, sendTextMessage.conversationId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The result is ((text*31 + payload)*31 + metadata)*31 + conversationId, with null
        // counting as 0 and int overflow wrapping; e.g. hashes 1, null, null, 2 give 961*31 + 2 =
        // 29793.
        int hashCode = this.textMessage.hashCode() * 31;
        String str = this.payload;
        int iHashCode = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Map map = this.metadata;
        return this.conversationId.hashCode() + ((iHashCode + (map != null ? map.hashCode() : 0)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SendTextMessage(textMessage=");
        sb.append(this.textMessage);
        sb.append(", payload=");
        sb.append(this.payload);
        sb.append(", metadata=");
        sb.append(this.metadata);
        sb.append(", conversationId=");
        return format.StringFormat.concat(sb, this.conversationId, ")");
    }
}
