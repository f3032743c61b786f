/*
 * Subclasses supply d. nextBits and nextInt both draw a new int from it on every call.
 */
package e6;

import java.util.Random;

import kotlin.random.RandomKt;
import random.support.AbstractRandom;

/** kotlin.random.AbstractPlatformRandom: draws from the java.util.Random that d (getImpl) gives. */
public abstract class a_2 extends AbstractRandom {
    public abstract Random d();

    @Override
    public int nextBits(int bitCount) {
        // takeUpperBits keeps the top bitCount bits; for example, bitCount 3 gives a value from 0
        // to 7.
        return RandomKt.takeUpperBits(d().nextInt(), bitCount);
    }

    @Override
    public int nextInt() {
        return d().nextInt();
    }
}
