/*
 * Shared generator that forwards all three calls to platformRandom. writeReplace serializes it as
 * SerializedDefaultRandom.instance, which reads back as AbstractRandom.defaultRandom.
 */
package random.support;

import java.io.Serializable;

public final class DefaultRandom extends AbstractRandom implements Serializable {
    private final Object writeReplace() {
        return SerializedDefaultRandom.instance;
    }

    @Override
    public final int nextBits(int bitCount) {
        return AbstractRandom.platformRandom.nextBits(bitCount);
    }

    @Override
    public final int nextInt() {
        return AbstractRandom.platformRandom.nextInt();
    }

    @Override
    public final int nextIntRange(int from, int until) {
        return AbstractRandom.platformRandom.nextIntRange(from, until);
    }
}
