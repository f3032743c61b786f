package app.image;

import java.util.List;

import lorlavex.state.LoadMoreMessages;

/** Builds the kit's public event of older messages loaded (kind 12): g is the build. */
public final class MessagesEventFactory {
    public final int kind;
    public final List messages;
    public final app.events.LoadMoreMessagesResult result;

    public MessagesEventFactory(int kind, List messages, app.events.LoadMoreMessagesResult result) {
        this.kind = kind;
        this.messages = messages;
        this.result = result;
    }

    public Object g() {
        return new LoadMoreMessages(result.conversationId, messages);
    }
}
