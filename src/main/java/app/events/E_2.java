package app.events;

/** SendMessage under its R8 name: SendMessage extends it, so the send frames read the action as this type. */
public abstract class E_2 extends ConversationAction {
}
