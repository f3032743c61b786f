package chat.items;

/** An entry of the message log: a message, a divider, quick replies, typing or a load-more row. */
public abstract class ChatEntry {
}
