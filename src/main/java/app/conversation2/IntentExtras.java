/*
 * Declares two Intent extras. Property references named uri and credentials each read a String
 * from an Intent, and matching Key objects are named INTENT_URI and INTENT_CREDENTIALS.
 */
package app.conversation2;

import extras.Key;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public abstract class IntentExtras {
    public static final Key intentCredentialsKey;
    public static final KProperty[] intentProperties;
    public static final Key intentUriKey;

    static {
        PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(
                IntentExtras.class, "uri", "getUri(Landroid/content/Intent;)Ljava/lang/String;", 1);
        PropertyReference1Impl propertyReference2Impl = new PropertyReference1Impl(
                IntentExtras.class, "credentials", "getCredentials(Landroid/content/Intent;)Ljava/lang/String;", 1);
        // The uri reference sits at index 0 and credentials at index 1.
        intentProperties = new KProperty[] { propertyReference1Impl, propertyReference2Impl };

        intentUriKey = new Key("INTENT_URI");
        intentCredentialsKey = new Key("INTENT_CREDENTIALS");
    }
}
