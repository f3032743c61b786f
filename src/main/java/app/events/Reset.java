/*
 * Field-less action provided as the shared INSTANCE constant.
 */
package app.events;

public final class Reset extends ConversationAction {
    public static final Reset INSTANCE = new Reset();
}
