/*
 * Gives each thread its own java.util.Random. The first get on a thread calls initialValue, which
 * makes a new one, and later gets on that thread return the same one.
 */
package A2;

import java.util.Random;

/**
 * A ThreadLocal that R8 merged from several classes; the class id picks the role. Id 6 is
 * kotlin's FallbackThreadLocalRandom storage: each thread gets its own java.util.Random.
 */
public final class b_2 extends ThreadLocal<Object> {
    public final int f;

    public b_2(int classId) {
        this.f = classId;
    }

    @Override
    protected Object initialValue() {
        return new Random();
    }
}
