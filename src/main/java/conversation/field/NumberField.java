/*
 * Describes a number conversation field that validates a value only by matching its toString
 * against an optional regex. validate returns null for a null regex or a full match, and otherwise
 * returns a message with the id and the NUMBER type. Identity for equals and hashCode comes from
 * id together with regex.
 */
package conversation.field;

import kotlin.jvm.internal.Intrinsics;
import zendesk.auth.NotificationFactory;
import util.StringFormat;

import java.util.Arrays;
import java.util.regex.Pattern;

public final class NumberField extends ConversationField {

    public final String id;
    public final String regex;

    public NumberField(String id, String regex) {
        super(FieldType.NUMBER);
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.regex = regex;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String validate(Object value, NotificationFactory notificationFactory) {
        Intrinsics.checkNotNullParameter(value, "value");
        String name = this.type.name();
        String regex = this.regex;
        String id = getId();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "type");
        // A null regex means no constraint, so strings and other non-numeric objects also pass.
        if (regex == null) {
            return null;
        }
        // An invalid pattern surfaces as a PatternSyntaxException thrown from validate, not as an
        // error message.
        Pattern pattern = Pattern.compile(regex);
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        String input = value.toString();
        Intrinsics.checkNotNullParameter(input, "input");
        // With regex \d+, the Integer 42 gives "42" and matches, but -42 gives "-42" and fails,
        // because the whole text must match.
        boolean matches = pattern.matcher(input).matches();
        if (matches) {
            return null;
        }
        return String.format("The value provided for the Conversation Field: %s is not correct. Expected value did not pass the regular expression validation for a field of type %s", Arrays.copyOf(new Object[]{id, name}, 2));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NumberField)) {
            return false;
        }
        NumberField numberField = (NumberField) obj;
        if (!Intrinsics.areEqual(this.id, numberField.id) || !Intrinsics.areEqual(this.regex, numberField.regex)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The formula is 31 * id hash + regex hash, with a null regex counting as 0, so objects
        // that are equal hash alike.
        int hashCode = this.id.hashCode() * 31;
        String regex = this.regex;
        return hashCode + (regex == null ? 0 : regex.hashCode());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Number(id=");
        sb.append(this.id);
        sb.append(", regex=");
        return StringFormat.appendValue(sb, this.regex, ")");
    }
}
