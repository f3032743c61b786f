/*
 * Describes a decimal conversation field whose values are checked only by an optional regular
 * expression applied to their toString, not by numeric parsing. validate returns null when the
 * regex is null or matches the whole text, and otherwise returns a message naming the id and the
 * DECIMAL type. equals, hashCode and toString all use both id and regex.
 */
package conversation.field;

import kotlin.jvm.internal.Intrinsics;
import zendesk.auth.NotificationFactory;
import util.StringFormat;

import java.util.Arrays;
import java.util.regex.Pattern;

public final class DecimalField extends ConversationField {

    public final String id;
    public final String regex;

    public DecimalField(String id, String regex) {
        super(FieldType.DECIMAL);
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
        // Without a regex, every non-null value is accepted, including non-numbers.
        if (regex == null) {
            return null;
        }
        // A malformed pattern makes Pattern.compile throw PatternSyntaxException out of validate
        // rather than produce a message.
        Pattern pattern = Pattern.compile(regex);
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        String input = value.toString();
        Intrinsics.checkNotNullParameter(input, "input");
        // With regex \d+\.\d+, the Double 3.5 becomes "3.5" and matches, while "3." fails because
        // matches() needs the full string to fit.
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
        if (!(obj instanceof DecimalField)) {
            return false;
        }
        DecimalField decimalField = (DecimalField) obj;
        if (!Intrinsics.areEqual(this.id, decimalField.id) || !Intrinsics.areEqual(this.regex, decimalField.regex)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is 31 * id hash plus the regex hash, with 0 for a null regex, which mirrors the
        // fields equals compares.
        int hashCode = this.id.hashCode() * 31;
        String regex = this.regex;
        return hashCode + (regex == null ? 0 : regex.hashCode());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Decimal(id=");
        sb.append(this.id);
        sb.append(", regex=");
        return StringFormat.appendValue(sb, this.regex, ")");
    }
}
