package conversation.field;

import zendesk.auth.NotificationFactory;

/**
 * The type is set once by each subclass constructor and never changes afterwards.
 */
public abstract class ConversationField {
    public final FieldType type;

    public ConversationField(FieldType fieldType) {
        this.type = fieldType;
    }

    public abstract String getId();

    // Returns an error message, or null when the value is valid.
    public abstract String validate(Object value, NotificationFactory notificationFactory);
}
