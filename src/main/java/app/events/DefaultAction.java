/*
 * A ConversationAction with no fields, used through its single shared INSTANCE.
 */
package app.events;

public final class DefaultAction extends ConversationAction {

    public static final DefaultAction INSTANCE = new DefaultAction();

}
