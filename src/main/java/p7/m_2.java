package p7;

/** MessageDto under its R8 name (a message): the DTO implements it. */
public interface m_2 {
}
