package app.conversation2;

import kotlin.reflect.KProperty;

/** ConversationActivityArgs under the names the attachment opener reads it by. */
public abstract class CredentialsIntentKeys {
    public static final A0.e_2 credentials = ConversationActivityArgs.credentialsExtra;
    public static final KProperty[] properties = ConversationActivityArgs.delegatedProperties;
}
