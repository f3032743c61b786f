/*
 * A conversation action with no fields, reached through one shared INSTANCE.
 */
package app.events;

/**
 * Action with no fields. The shared INSTANCE serves every use.
 */
public final class StartAction extends ConversationAction {
    public static final StartAction INSTANCE = new StartAction();
}
