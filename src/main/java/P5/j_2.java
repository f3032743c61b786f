/*
 * A lazy value built on the library's synchronized lazy, whose lock keeps concurrent first calls
 * from running the initializer twice. Each getValue also copies the result into g, for code that
 * reads the field.
 */
package P5;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.UNINITIALIZED_VALUE;

/**
 * kotlin.SynchronizedLazyImpl as R8 named it, around the library's synchronized lazy: g is the
 * value once computed, kotlin.UNINITIALIZED_VALUE.INSTANCE before.
 */
public final class j_2 implements Lazy<Object> {
    private final Lazy<Object> lazy;
    public volatile Object g = UNINITIALIZED_VALUE.INSTANCE;

    public j_2(Function0<?> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        Object value = lazy.getValue();
        // g is written only here, so it leaves UNINITIALIZED_VALUE.INSTANCE on the first getValue,
        // after the value already exists.
        g = value;
        return value;
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
