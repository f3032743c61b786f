package conversationslist;

/** The conversations list screen's state (app.conversationslist.ConversationsListScreenState), under the name the conversation screen's files read it by. */
public interface ConversationsListState {
}
