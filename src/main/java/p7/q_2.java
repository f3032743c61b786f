package p7;

/** ConversationResponseDto under its R8 name (a conversation with its latest messages): the DTO implements it. */
public interface q_2 {
}
