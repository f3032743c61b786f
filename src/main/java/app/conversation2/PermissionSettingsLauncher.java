/*
 * Runs one of two zero-argument actions for a ConversationActivity, chosen by kind. Kind 0 builds
 * and returns a new ConversationMessageFactory for the activity. Any other kind opens the system's
 * details screen for this app and returns Unit. g returns the same result as invoke.
 */
package app.conversation2;

import android.content.Intent;
import android.net.Uri;
import app.proactive.ConversationMessageFactory;
import zendesk.messaging.android.internal.conversationscreen.ConversationActivity;
import kotlin.Unit;

/**
 * Creates the activity's message factory or opens the app's system settings page.
 */
public class PermissionSettingsLauncher extends b6.i_2 implements a6.a_2 {
    public final int kind;
    public final ConversationActivity activity;
    public PermissionSettingsLauncher(ConversationActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        switch(kind) {
            case 0:
            {
                // A new factory on every call; nothing is cached here.
                ConversationMessageFactory factory =
                        new ConversationMessageFactory(this.activity);
                return factory;
            }
            default:
            {
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Uri.fromParts builds a package: URI naming this app, which the details settings
                // action uses to pick the app to show.
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                // startActivity throws ActivityNotFoundException if no activity handles the
                // intent.
                activity.startActivity(intent);
                return Unit.INSTANCE;
            }
        }
    }

    /** invoke under its R8 name. */
    @Override
    public final Object g() {
        return invoke();
    }
}
