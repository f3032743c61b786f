package app.crypto.aead;

import java.security.SecureRandom;

import randomness.ThreadLocalHolder;

/**
 * A helper class for generating random bytes.
 */
public abstract class RandomBytes {

  public static final ThreadLocalHolder RANDOM_HOLDER =  new ThreadLocalHolder(4);

  /** Generates random bytes of {@code size} length. */
  public static byte[] randomBytes(int size) {
    // A size of 0 yields an empty array. A negative size throws NegativeArraySizeException.
    byte[] rand = new byte[size];
    ((SecureRandom) RANDOM_HOLDER.get()).nextBytes(rand);
    return rand;
  }
}
