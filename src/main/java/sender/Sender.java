package sender;

/** Who is typing in the conversation: a user (chat.items.UserMessage) or no one (EmptyChatState). */
public abstract class Sender extends G6.l_2 {
}
