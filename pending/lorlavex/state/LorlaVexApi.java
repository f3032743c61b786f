package lorlavex.state;

import app.conversation3.ConversationSource;
import continuations.ContinuationImpl;
import coroutines.Continuation;
import lorlavex.model.ActivityData;
import domain.LoginRequest;
import messaging.PostbackContinuation;
import messaging.PushTokenContinuation;
import messaging.SendContinuation;
import messaging.SendLocationContinuation;
import paging.LoadPageContinuation;
import proactive.LoadConversationsPageContinuation;
import proactive.LoadMoreMessagesContinuation;
import uploads.UploadFileContinuation;
import users.UserContinuation;

import zendesk.conversationkit.android.model.Message;
import zendesk.conversationkit.android.model.User;

/**
 * Calls that take a continuation are suspending. The Object they return is either the finished
 * result or a marker that the result will arrive later through that continuation.
 */
public interface LorlaVexApi {

    public ConversationSource getConfig();

    /**
     * A listener receives every emitted ConversationEvent until it is passed to removeListener.
     */
    void addListener(EventListener eventListener);

    void removeListener(EventListener eventListener);

    /**
     * Sends this status event to the registered listeners as a ConversationEvent.
     */
    void emit(ProactiveMessageStatusChanged proactiveMessageStatusChanged);

    User getUser();

    Object createUser(UserContinuation continuation);

    Object loginUser(LoginRequest loginRequest, UserContinuation continuation);

    Object postback(String str, String str2, PostbackContinuation continuation);

    Object removeConversation(String str, Continuation continuation);

    Object sendLocation(String str, double d, SendLocationContinuation continuation);

    Object logoutUser(Continuation continuation);

    Object updatePushToken(Integer num, String str, PushTokenContinuation continuation);

    Object uploadFile(UploadFileContinuation continuation);

    Object clearSession(Continuation continuation);

    Object sendAction(ActivityData action, String str, SendContinuation continuation);

    Object sendMessage(Message message, String str, SendContinuation continuation);

    Object fetchConversations(Continuation continuation);

    Object getConversation(String str, Continuation continuation);

    Object loadConversation(Integer num, Continuation continuation);

    Object loadConversationsPage(int i, LoadConversationsPageContinuation continuation);

    Object loadPage(int i, LoadPageContinuation continuation);

    Object setConversationPage(Integer num, ContinuationImpl continuation);

    Object getMessageList(String str, ContinuationImpl continuation);

    Object loadMoreMessages(int i, LoadMoreMessagesContinuation continuation);
}
