package app.events;

public final class Stop extends ConversationAction {
    public static final Stop INSTANCE = new Stop();
}
