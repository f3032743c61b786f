package p7;

/** ConversationDto under its R8 name (a conversation): the DTO implements it. */
public interface t_2 {
}
