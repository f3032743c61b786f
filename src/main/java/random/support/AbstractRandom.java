/*
 * Base for int generators whose nextIntRange is derived from the subclass's nextBits and nextInt.
 * platformRandom is picked once, when the class loads.
 */
package random.support;

public abstract class AbstractRandom {
    public static final DefaultRandom defaultRandom = new DefaultRandom();
    public static final e6.a_2 platformRandom;

    static {
        e6.a_2 obj;
        Integer num = X5.a_2.a;
        // A null value or one of at least 34 selects f6.a_2; any other value selects
        // PlatformRandom.
        if (num == null || num.intValue() >= 34) {
            obj = new f6.a_2();
        } else {
            obj = new PlatformRandom();
        }
        platformRandom = obj;
    }

    public int nextIntRange(int from, int until) {
        int result;
        // Empty or inverted ranges throw, e.g. [5, 5).
        if (until <= from) {
            Integer num = from;
            Integer num2 = until;
            throw new IllegalArgumentException(("Random range is empty: [" + num + ", " + num2 + ").").toString());
        }
        int range = until - from;
        if (range > 0 || range == Integer.MIN_VALUE) {
            // Power of two: take the needed bits directly
            if (((-range) & range) == range) {
                result = nextBits(31 - Integer.numberOfLeadingZeros(range));
            } else {
                int nextInt;
                do {
                    nextInt = nextInt() >>> 1;
                    result = nextInt % range;
                } while ((range - 1) + (nextInt - result) < 0);
            }
            return from + result;
        }
        // The range overflows int: draw until a value falls inside it
        int next;
        do {
            next = nextInt();
        } while (from > next || next >= until);
        return next;
    }

    public abstract int nextBits(int bitCount);

    public abstract int nextInt();
}
