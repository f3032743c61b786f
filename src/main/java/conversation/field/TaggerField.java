/*
 * Describes a single-choice drop-down conversation field with an optional list of options.
 * validate requires a String that exactly equals one entry of options, using List.contains.
 * Otherwise it returns a message that lists the options. Equality, hashing and toString use both
 * id and options.
 */
package conversation.field;

import b6.u_2;
import kotlin.jvm.internal.Intrinsics;
import zendesk.auth.NotificationFactory;

import java.util.Arrays;
import java.util.List;

public final class TaggerField extends ConversationField {

    public final String id;
    public final List<String> options;

    public TaggerField(String id, List<String> options) {
        super(FieldType.DROP_DOWN);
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
        boolean isOption;
        Intrinsics.checkNotNullParameter(value, "value");
        String name = this.type.name();
        String id = getId();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "type");
        // Non-String values such as an Integer fail here with the type message before the options
        // are consulted.
        if (!(value instanceof String)) {
            return String.format("The value provided for the Conversation Field: %s is not correct. Expected value of type %s for a field of type %s.", Arrays.copyOf(new Object[]{id, u_2.a(String.class).b(), name}, 3));
        }
        List<String> list = this.options;
        String optionsText = null;
        // A null options list rejects every String value.
        if (list == null) {
            isOption = false;
        } else {
            // This is whole-value equality: with options [low, high], "low" passes while "Low" or
            // "low,high" fail, because no splitting or case folding happens.
            isOption = list.contains(value);
        }
        if (isOption) {
            return null;
        }
        List<String> availableOptions = this.options;
        // optionsText stays null when options is null, and %s then renders it as "null" in the
        // message.
        if (availableOptions != null) {
            optionsText = Q5.i_2.W(availableOptions, ", ", null, null, null, 62);
        }
        return String.format("The value provided for the Conversation Field: %s is not correct. Available options are: %s for a field of type %s", Arrays.copyOf(new Object[]{id, optionsText, name}, 3));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaggerField)) {
            return false;
        }
        TaggerField taggerField = (TaggerField) obj;
        if (!Intrinsics.areEqual(this.id, taggerField.id) || !Intrinsics.areEqual(this.options, taggerField.options)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the id and options hashes in the same way equals compares them, and a null list
        // adds 0.
        int hashCode = this.id.hashCode() * 31;
        List<String> list = this.options;
        return hashCode + (list == null ? 0 : list.hashCode());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Tagger(id=");
        sb.append(this.id);
        sb.append(", options=");
        sb.append(this.options);
        sb.append(')');
        return sb.toString();
    }
}
