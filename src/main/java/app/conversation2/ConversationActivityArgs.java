package app.conversation2;

/**
 * Holds the "CREDENTIALS" extra key shared by writers and readers.
 */
public abstract class ConversationActivityArgs {
    public static final A0.e_2 credentialsExtra = new A0.e_2("CREDENTIALS");
    public static final /* synthetic */ h6.e_2[] delegatedProperties = {new b6.j_2(ConversationActivityArgs.class, "credentials", "getCredentials(Landroid/content/Intent;)Ljava/lang/String;", 1)};
}
