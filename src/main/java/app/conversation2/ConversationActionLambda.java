package app.conversation2;

import chat.items.MessageContainer;
import zendesk.conversationkit.android.model.MessageAction;

/**
 * One class serves four callbacks, chosen by $r8$classId. Id 0 saves composer text, 1 resends a
 * failed message, 2 loads more messages, and any other id sends a reply. Every branch does nothing
 * when the captured conversation id is null.
 */
public final class ConversationActionLambda extends b6.i_2 implements a6.l_2 {
    public final int $r8$classId;
    public final String $this_conversationActionLambda;
    public final ConversationStore $store;

    public ConversationActionLambda(String str, ConversationStore store, int i) {
        super(1);
        this.$r8$classId = i;
        this.$this_conversationActionLambda = str;
        this.$store = store;
    }

    @Override
    public final Object o(Object obj) {
        int i = this.$r8$classId;
        ConversationStore store = this.$store;
        String str = this.$this_conversationActionLambda;
        switch (i) {
            case 0:
                String composerText = (String) obj;
                b6.h_2.f(composerText, "composerText");
                if (str != null) {
                    store.dispatch(new PersistComposerText(str, composerText));
                }
                return P5.n_2.a;
            case 1:
                MessageContainer failedMessage = (MessageContainer) obj;
                b6.h_2.f(failedMessage, "failedMessage");
                if (str != null) {
                    store.dispatch(new ResendFailedMessage(failedMessage, str));
                }
                return P5.n_2.a;
            case 2:
                // Accepts any Number and converts it to double, e.g. an Integer 20 becomes 20.0.
                double dDoubleValue = ((Number) obj).doubleValue();
                if (str != null) {
                    store.dispatch(new LoadMoreMessages(str, dDoubleValue));
                }
                return P5.n_2.a;
            default:
                MessageAction.Reply replyAction = (MessageAction.Reply) obj;
                b6.h_2.f(replyAction, "replyAction");
                if (str != null) {
                    // The reply's c, e and b become textMessage, payload and metadata, and the
                    // captured id becomes the conversationId.
                    store.dispatch(new SendTextMessage(replyAction.c, replyAction.e, str, replyAction.b));
                }
                return P5.n_2.a;
        }
    }
}
