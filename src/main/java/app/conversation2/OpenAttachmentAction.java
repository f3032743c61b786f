/*
 * Opens a URI from the conversation screen when invoked. Type 4 starts ImageViewerActivity with
 * the URI and with the credentials read from the activity's own launching intent. Any other type
 * hands the URI to the system as an ACTION_VIEW intent. g forwards to invoke.
 */
package app.conversation2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import zendesk.messaging.android.internal.conversationscreen.ConversationActivity;
import zendesk.messaging.android.internal.conversationscreen.ImageViewerActivity;

public final class OpenAttachmentAction extends Lambda implements Function0 {
    public final int type;
    public final ConversationActivity activity;
    public final String uri;

    public OpenAttachmentAction(int type, ConversationActivity conversationActivity, String str) {
        super(0);
        this.type = type;
        this.activity = conversationActivity;
        this.uri = str;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        String str = this.uri;
        ConversationActivity conversationActivity = this.activity;
        // Credentials are read from the intent that started this activity and passed on unchanged,
        // so the viewer receives the same value.
        if (type == 4) {
            Intent intent = conversationActivity.getIntent();
            Intrinsics.checkNotNullExpressionValue(intent, "intent");
            KProperty credentialsKey = ConversationActivityArgs.delegatedProperties[0];
            String credentials = ConversationActivityArgs.credentialsExtra.get(intent, credentialsKey);
            Intent viewerIntent = new Intent(conversationActivity, ImageViewerActivity.class);
            KProperty[] extraKeys = IntentExtras.intentProperties;
            // The viewer's extras are keyed by the delegated properties: index 1 holds credentials
            // and index 0 holds the URI.
            KProperty viewerCredentialsKey = extraKeys[1];
            IntentExtras.intentCredentialsKey.set(viewerIntent, viewerCredentialsKey, credentials);
            Intrinsics.checkNotNullParameter(str, "uri");
            KProperty uriKey = extraKeys[0];
            IntentExtras.intentUriKey.set(viewerIntent, uriKey, str);
            conversationActivity.startActivity(viewerIntent);
        } else {
            // When no installed app handles the URI, nothing opens.
            try {
                // The URI string must be non-null for Uri.parse. The ActivityNotFoundException
                // case is swallowed and the call still returns Unit.
                conversationActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
            } catch (ActivityNotFoundException e) {
            }
        }
        return Unit.INSTANCE;
    }

    /** invoke under its R8 name. */
    public final Object g() {
        return invoke();
    }
}
