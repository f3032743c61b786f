package app.conversation2;

import zendesk.messaging.android.internal.conversationscreen.ConversationActivity;

/** ConversationActivityAction kind 0 (the attach menu's choice) under the name the screen's rendering takes it by. */
public final class AttachButtonHandler extends ConversationActivityAction {
    public AttachButtonHandler(ConversationActivity activity) {
        super(activity, 0);
    }
}
