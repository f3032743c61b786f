/*
 * Serialized form of DefaultRandom; readResolve maps every deserialized copy back to
 * AbstractRandom.defaultRandom.
 */
package random.support;

import java.io.Serializable;

public final class SerializedDefaultRandom implements Serializable {
    public static final SerializedDefaultRandom instance = new SerializedDefaultRandom();

    private final Object readResolve() {
        return AbstractRandom.defaultRandom;
    }
}
