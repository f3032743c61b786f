/*
 * Describes a free-form conversation field of type REGEXP whose values must fully match an
 * optional regular expression. validate turns the value into text with toString, returns null on a
 * match or when regex is null, and otherwise returns a message naming the id and type. equals and
 * hashCode treat id and regex together as the field's identity.
 */
package conversation.field;

import kotlin.jvm.internal.Intrinsics;
import zendesk.auth.NotificationFactory;
import util.StringFormat;

import java.util.Arrays;
import java.util.regex.Pattern;

public final class RegexField extends ConversationField {

    public final String id;
    public final String regex;

    public RegexField(String id, String regex) {
        super(FieldType.REGEXP);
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
        // When no regex is set, validation always succeeds for a non-null value.
        if (regex == null) {
            return null;
        }
        // A malformed regex causes Pattern.compile to throw PatternSyntaxException, which
        // propagates to the caller.
        Pattern pattern = Pattern.compile(regex);
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        String input = value.toString();
        Intrinsics.checkNotNullParameter(input, "input");
        // With regex [a-z]+, "abc" passes, while "abc1" and "" fail, because matches() covers the
        // entire input.
        if (pattern.matcher(input).matches()) {
            return null;
        }
        return String.format("The value provided for the Conversation Field: %s is not correct. Expected value did not pass the regular expression validation for a field of type %s", Arrays.copyOf(new Object[]{id, name}, 2));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegexField)) {
            return false;
        }
        RegexField regexField = (RegexField) obj;
        if (!Intrinsics.areEqual(this.id, regexField.id) || !Intrinsics.areEqual(this.regex, regexField.regex)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The id hash is multiplied by 31 and the regex hash is added, or 0 when the regex is
        // null.
        int hashCode = this.id.hashCode() * 31;
        String regex = this.regex;
        return hashCode + (regex == null ? 0 : regex.hashCode());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Regex(id=");
        sb.append(this.id);
        sb.append(", regex=");
        return StringFormat.appendValue(sb, this.regex, ")");
    }
}
