/*
 * Describes a date conversation field whose values are checked against an optional regular
 * expression rather than parsed as dates. validate returns null when no regex is set or when the
 * value's toString matches the whole pattern, and otherwise returns a message naming the id and
 * the DATE type. Equality and hashing combine id and regex, so two fields with the same id but
 * different patterns are not equal.
 */
package conversation.field;

import kotlin.jvm.internal.Intrinsics;
import zendesk.auth.NotificationFactory;
import util.StringFormat;

import java.util.Arrays;
import java.util.regex.Pattern;

public final class DateField extends ConversationField {

    public final String id;
    public final String regex;

    public DateField(String id, String regex) {
        super(FieldType.DATE);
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
        // A null regex turns checking off, so any non-null value passes.
        if (regex == null) {
            return null;
        }
        // The pattern is compiled on each call. A malformed regex makes Pattern.compile throw
        // PatternSyntaxException instead of returning a message.
        Pattern pattern = Pattern.compile(regex);
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        String input = value.toString();
        Intrinsics.checkNotNullParameter(input, "input");
        // matches() needs the entire string to match: with regex \d+, the value "42" passes but
        // "42a" fails.
        if (pattern.matcher(input).matches()) {
            return null;
        }
        return String.format("The value provided for the Conversation Field: %s is not correct. Expected value did not pass the regular expression validation for a field of type %s", Arrays.copyOf(new Object[]{id, name}, 2));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateField)) {
            return false;
        }
        DateField dateField = (DateField) obj;
        if (!Intrinsics.areEqual(this.id, dateField.id) || !Intrinsics.areEqual(this.regex, dateField.regex)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hashCode = this.id.hashCode() * 31;
        String regex = this.regex;
        return hashCode + (regex == null ? 0 : regex.hashCode());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Date(id=");
        sb.append(this.id);
        sb.append(", regex=");
        return StringFormat.appendValue(sb, this.regex, ")");
    }
}
