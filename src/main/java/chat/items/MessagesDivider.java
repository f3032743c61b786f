/*
 * Chat entry for a divider row with an id, optional text and a type code. toString names type 1
 * NewMessagesDivider and type 2 TimeStampDivider, and equals and hashCode use all three fields.
 */
package chat.items;

import hashing.HashCodes;
import kotlin.jvm.internal.Intrinsics;
import enums.StatusMapper;

public final class MessagesDivider extends ChatEntry {

    public final String dividerId;

    public final String text;

    public final int type;

    /**
     * Arguments arrive as id, type, text, while equals, hashCode and toString handle them in the
     * order id, text, type.
     */
    public MessagesDivider(String id, int type, String text) {

        super();

        Intrinsics.checkNotNullParameter(id, "id");

        EnumChecks.checkEnumNotNull(type, "type");

        this.dividerId = id;

        this.text = text;

        this.type = type;

    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) return true;

        if (!(other instanceof MessagesDivider)) return false;

        MessagesDivider messagesDivider = (MessagesDivider) other;

        if (!Intrinsics.areEqual(this.dividerId, messagesDivider.dividerId)) return false;

        if (!Intrinsics.areEqual(this.text, messagesDivider.text)) return false;

        return this.type == messagesDivider.type;

    }

    @Override
    public final int hashCode() {

        int hashCode = this.dividerId.hashCode() * 31;

        // Text is folded into the id's running hash by HashCodes.combine, then the type ordinal
        // from StatusMapper is added with no further multiply.
        return StatusMapper.ordinal(this.type) + HashCodes.combine(this.text, hashCode, 31);

    }

    @Override
    public final String toString() {

        StringBuilder object = new StringBuilder("MessagesDivider(id=");

        object.append(this.dividerId);

        object.append(", text=");

        object.append(this.text);

        object.append(", type=");

        String typeName;

        int type = this.type;

        if (type == 1) {

            typeName = "NewMessagesDivider";

        } else if (type != 2) {

            typeName = "null";

        } else {

            typeName = "TimeStampDivider";

        }

        object.append(typeName);

        object.append(")");

        return object.toString();

    }
}
