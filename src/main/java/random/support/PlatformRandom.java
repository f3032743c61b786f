/*
 * Gives e6.a_2 the Random that randomPool currently holds. Each d() call makes a fresh get(),
 * which is null-checked before the cast.
 */
package random.support;

import java.util.Random;
import kotlin.jvm.internal.Intrinsics;

public final class PlatformRandom extends e6.a_2 {
    public final A2.b_2 randomPool = new A2.b_2(6);

    @Override
    public final Random d() {
        Object obj = this.randomPool.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (Random) obj;
    }
}
