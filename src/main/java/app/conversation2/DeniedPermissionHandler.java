package app.conversation2;

import zendesk.messaging.android.internal.conversationscreen.ConversationActivity;

/** PermissionSettingsLauncher kind 1 (the app's settings, after a denied permission) under the name the screen's rendering takes it by. */
public final class DeniedPermissionHandler extends PermissionSettingsLauncher {
    public DeniedPermissionHandler(ConversationActivity activity) {
        super(activity, 1);
    }
}
