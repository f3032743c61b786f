/*
 * Describes a multi-select conversation field with an optional list of allowed options. validate
 * first requires a String value. It then splits the value on commas, maps each piece through L0,
 * and accepts it only if every resulting entry is in options. Otherwise it returns a message
 * listing the options as joined by W. Equality, hashing and toString use both id and options.
 */
package conversation.field;

import b6.u_2;
import kotlin.jvm.internal.Intrinsics;
import zendesk.auth.NotificationFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class MultiSelectField extends ConversationField {

    public final String id;
    public final List<String> options;

    public MultiSelectField(String id, List<String> options) {
        super(FieldType.MULTI_SELECT);
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.options = options;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String validate(Object value, NotificationFactory notificationFactory) {
        boolean allOptionsKnown;
        Intrinsics.checkNotNullParameter(value, "value");
        String name = this.type.name();
        String id = getId();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "type");
        // A non-String value, such as a List of choices, fails the type check before any option
        // matching.
        if (!(value instanceof String)) {
            return String.format("The value provided for the Conversation Field: %s is not correct. Expected value of type %s for a field of type %s.", Arrays.copyOf(new Object[]{id, u_2.a(String.class).b(), name}, 3));
        }
        List<String> list = this.options;
        // With no options list nothing can be accepted. The flag stays false and the message below
        // prints "null" where the options would be, because %s formats a null argument that way.
        if (list == null) {
            allOptionsKnown = false;
        } else {
            // The value is a comma separated list of options
            Iterable<String> parts = j6.g_2.E0((String) value, new String[]{","}, 0, 6);
            ArrayList trimmedParts = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (String part : parts) {
                trimmedParts.add(j6.g_2.L0(part).toString());
            }
            // Turning the pieces into a set means a repeated choice is checked only once. Any
            // single unknown piece rejects the whole value.
            allOptionsKnown = list.containsAll(CollectionsKt.toSet(trimmedParts));
        }
        if (allOptionsKnown) {
            return null;
        }
        List<String> availableOptions = this.options;
        return String.format("The value provided for the Conversation Field: %s is not correct. Available options are: %s for a field of type %s", Arrays.copyOf(new Object[]{id, availableOptions == null ? null : Q5.i_2.W(availableOptions, ", ", null, null, null, 62), name}, 3));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultiSelectField)) {
            return false;
        }
        MultiSelectField multiSelectField = (MultiSelectField) obj;
        if (!Intrinsics.areEqual(this.id, multiSelectField.id) || !Intrinsics.areEqual(this.options, multiSelectField.options)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the id and options hashes the same way equals compares them, and a null list
        // adds 0.
        int hashCode = this.id.hashCode() * 31;
        List<String> list = this.options;
        return hashCode + (list == null ? 0 : list.hashCode());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("MultiSelect(id=");
        sb.append(this.id);
        sb.append(", options=");
        sb.append(this.options);
        sb.append(')');
        return sb.toString();
    }
}
