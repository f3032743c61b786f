/*
 * Describes a checkbox conversation field identified by a non-null id. Its validate accepts only
 * Boolean values and returns an error message for anything else, with null meaning valid.
 * Equality, hashing and the string form all rest on the id alone.
 */
package conversation.field;

import b6.u_2;
import kotlin.jvm.internal.Intrinsics;
import zendesk.auth.NotificationFactory;
import util.StringFormat;

import java.util.Arrays;

public final class CheckBoxField extends ConversationField {

    public final String id;

    /**
     * The id must be non-null because checkNotNullParameter throws otherwise, and the id-only
     * hashCode relies on that.
     */
    public CheckBoxField(String id) {
        super(FieldType.CHECKBOX);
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
        // Any non-Boolean, such as the String "true", fails here. The message names the id, the
        // type text from u_2 for Boolean.TYPE, and the enum name CHECKBOX.
        if (!(value instanceof Boolean)) {
            return String.format("The value provided for the Conversation Field: %s is not correct. Expected value of type %s for a field of type %s.", Arrays.copyOf(new Object[]{id, u_2.a(Boolean.TYPE).b(), name}, 3));
        }
        return null;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckBoxField)) {
            return false;
        }
        return Intrinsics.areEqual(this.id, ((CheckBoxField) obj).id);
    }

    public int hashCode() {
        return this.id.hashCode();
    }

    public String toString() {
        return StringFormat.appendValue(new StringBuilder("CheckBox(id="), this.id, ")");
    }
}
