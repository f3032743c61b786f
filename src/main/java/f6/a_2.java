/*
 * d returns the calling thread's ThreadLocalRandom on each call, so draws on different threads
 * need no locking.
 */
package f6;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/** kotlin.random.jdk8.PlatformThreadLocalRandom: the current thread's ThreadLocalRandom. */
public final class a_2 extends e6.a_2 {
    @Override
    public Random d() {
        return ThreadLocalRandom.current();
    }
}
