/*
 * Defines the "CREDENTIALS" intent extra and the credentials property reference it is used with;
 * ConversationActivityIntent writes the channel key through this pair.
 */
package app.conversation2;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

public abstract class ConversationActivityArgs {
    public static final A0.e_2 credentialsExtra = new A0.e_2("CREDENTIALS");
    public static final /* synthetic */ KProperty[] delegatedProperties = {new MutablePropertyReference1Impl(ConversationActivityArgs.class, "credentials", "getCredentials(Landroid/content/Intent;)Ljava/lang/String;", 1)};
}
