/*
 * A field-free action, used through its single shared INSTANCE.
 */
package app.events;

public final class NoOpAction extends ConversationAction {

    public static final NoOpAction INSTANCE = new NoOpAction();
}
