package p7;

/** ProactiveMessageDto under its R8 name (a proactive message): the DTO implements it. */
public interface o_2 {
}
