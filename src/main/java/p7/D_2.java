package p7;

/** ActivityRequestDto under its R8 name (the body of a user's activity): the DTO implements it. */
public interface D_2 {
}
