/*
 * Gives each thread its own SecureRandom, created on that thread's first get().
 */
package randomness;

import java.security.SecureRandom;

/**
 * Tink Random's per-thread SecureRandom (the tree builds it with kind 4, the only kind it uses).
 * As in Tink, each thread's generator is seeded on creation.
 */
public final class ThreadLocalHolder extends ThreadLocal<Object> {
  public final int kind;

  public ThreadLocalHolder(int kind) {
    this.kind = kind;
  }

  @Override
  protected Object initialValue() {
    SecureRandom random = new SecureRandom();
    // Drawing one value right away makes the generator seed itself now, rather than on the
    // caller's first request.
    random.nextLong();
    return random;
  }
}
