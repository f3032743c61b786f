/*
 * Builds the Intent that opens ConversationActivity for a credentials request. The constructor
 * writes the credentials extra from the request's channel key and, only when a conversation id is
 * given, the "CONVERSATION_ID" extra.
 */
package app.conversation2;

import android.content.Context;
import android.content.Intent;

import app.auth.AuthRequest;
import zendesk.messaging.android.internal.conversationscreen.ConversationActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class ConversationActivityIntent {
    public final Intent intent;
    public static final /* synthetic */ KProperty[] delegatedProperties = {new PropertyReference1Impl(CallableReference.NO_RECEIVER, ConversationActivityIntent.class, "conversationId", "getConversationId(Landroid/content/Intent;)Ljava/lang/String;", 0)};

    public ConversationActivityIntent(Context context, AuthRequest credentials, String str) {
        // A null credentials object throws here, before the intent is created.
        Intrinsics.checkNotNullParameter(credentials, "credentials");
        this.intent = new Intent(context, ConversationActivity.class);
        // The stored value is the channel key behind a "channelKey=" prefix, so a channelKey of
        // abc becomes channelKey=abc.
        String str2 = "channelKey=".concat(credentials.channelKey);
        Intent intent = this.intent;
        KProperty credentialsProperty = ConversationActivityArgs.delegatedProperties[0];
        // Written through the shared "CREDENTIALS" delegate and its property reference rather than
        // with putExtra.
        ConversationActivityArgs.credentialsExtra.b(intent, credentialsProperty, str2);
        // With a null id the intent carries credentials only.
        if (str != null) {
            Intrinsics.checkNotNullParameter(delegatedProperties[0], "property");
            this.intent.putExtra("CONVERSATION_ID", str);
        }
    }

    /** The property references under the name the conversations list reads them by. */
    public static final KProperty[] propertyRefs = delegatedProperties;
    /** The class's companion (its static helpers); the conversations list initialises it before opening a conversation. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
