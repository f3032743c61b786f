package app.events;

/**
 * Action with no fields. The shared INSTANCE serves every use.
 */
public final class Start extends ConversationAction {
    public static final Start INSTANCE = new Start();
}
