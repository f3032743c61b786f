/*
 * Describes a single-line text conversation field identified by id. Its validate rejects anything
 * that is not a String and any String of length zero, and returns null for all other values.
 * Equality, hashing and toString rely only on the id.
 */
package conversation.field;

import b6.u_2;
import kotlin.jvm.internal.Intrinsics;
import zendesk.auth.NotificationFactory;
import util.StringFormat;

import java.util.Arrays;

public final class TextField extends ConversationField {

    public final String id;

    public TextField(String id) {
        super(FieldType.TEXT);
        // A null id throws here, which keeps the id-only hashCode free of null handling.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String validate(Object value, NotificationFactory notificationFactory) {
        Intrinsics.checkNotNullParameter(value, "value");
        String name = this.type.name();
        String id = getId();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "type");
        // The Integer 5 fails here with the type message, while "" reaches the next branch and
        // gets the empty-value message.
        if (!(value instanceof String)) {
            return String.format("The value provided for the Conversation Field: %s is not correct. Expected value of type %s for a field of type %s.", Arrays.copyOf(new Object[]{id, u_2.a(String.class).b(), name}, 3));
        } else if (((CharSequence) value).length() == 0) {
            return String.format("Conversation Field: %s value can not be empty", Arrays.copyOf(new Object[]{id}, 1));
        } else {
            return null;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextField)) {
            return false;
        }
        return Intrinsics.areEqual(this.id, ((TextField) obj).id);
    }

    public int hashCode() {
        return this.id.hashCode();
    }

    public String toString() {
        return StringFormat.appendValue(new StringBuilder("Text(id="), this.id, ")");
    }
}
