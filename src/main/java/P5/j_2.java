package P5;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * kotlin.SynchronizedLazyImpl as R8 named it, around the library's synchronized lazy: g is the
 * value once computed, l_2.a before.
 */
public final class j_2 implements Lazy<Object> {
    private final Lazy<Object> lazy;
    public volatile Object g = l_2.a;

    public j_2(Function0<?> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        Object value = lazy.getValue();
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
