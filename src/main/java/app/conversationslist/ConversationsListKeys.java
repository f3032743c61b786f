/*
 * Static holders for the conversations list screen: the credentials and intent flags used when
 * opening a conversation, a property reference to a credentials accessor on an Intent, and a
 * preference key named CREDENTIALS. zendeskCredentials and flags are mutable and start as null and
 * 0.
 */
package app.conversationslist;

import app.auth.AuthRequest;
import jvminternal.PropertyReference1;
import jvminternal.Reflection;
import prefs.PreferenceKey;
import kotlin.reflect.KProperty;

public abstract class ConversationsListKeys {
    public static AuthRequest zendeskCredentials;
    public static int flags;
    public static final KProperty[] properties;
    public static final PreferenceKey credentialsKey;

    static {
        PropertyReference1 propertyReference1 = new PropertyReference1(ConversationsListKeys.class, "credentials", "getCredentials(Landroid/content/Intent;)Ljava/lang/String;", 1);
        Reflection.factory.getClass();
        properties = new KProperty[]{propertyReference1};
        credentialsKey = new PreferenceKey("CREDENTIALS");
    }
}
