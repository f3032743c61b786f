/*
 * Another conversation action with no fields; its single shared INSTANCE serves every caller.
 */
package app.events;

public final class StopAction extends ConversationAction {
    public static final StopAction INSTANCE = new StopAction();
}
