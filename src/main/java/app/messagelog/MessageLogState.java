package app.messagelog;

import java.util.List;
import java.util.Map;

/**
 * What the message log shows: a its entries (chat.items.ChatEntry), whether to scroll to the
 * bottom, the forms' states by message id, whether to announce a new message, e whether the
 * see-latest banner shows, and the postback error banner with its text.
 */
public final class MessageLogState {
    public final List a;
    /** a under the name the conversation screen reads it by. */
    public final List messageLog;
    public final boolean scrollToBottom;
    public final Map formStates;
    public final boolean announceNewMessage;
    public final boolean e;
    public final boolean showPostbackError;
    public final String postbackErrorText;

    public MessageLogState(List messageLog, boolean scrollToBottom, Map formStates, boolean announceNewMessage, boolean seeLatestViewVisible, boolean showPostbackError, String postbackErrorText) {
        this.a = messageLog;
        this.messageLog = messageLog;
        this.scrollToBottom = scrollToBottom;
        this.formStates = formStates;
        this.announceNewMessage = announceNewMessage;
        this.e = seeLatestViewVisible;
        this.showPostbackError = showPostbackError;
        this.postbackErrorText = postbackErrorText;
    }
}
