package app.conversation2;

/** ConversationActivityArgs under the names the attachment opener reads it by. */
public abstract class CredentialsIntentKeys {
    public static final A0.e_2 credentials = ConversationActivityArgs.credentialsExtra;
    public static final h6.e_2[] properties = ConversationActivityArgs.delegatedProperties;
}
