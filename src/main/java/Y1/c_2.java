/*
 * A Dagger Factory whose get returns the same stored f on every call and never a new instance. f
 * is whatever was passed in, with no check for null.
 */
package Y1;

import dagger.internal.Factory;

/**
 * Dagger's InstanceFactory (a factory that always gives the instance f), which R8 merged with
 * ActivityResultContract.SynchronousResult (whose value is f too).
 */
public final class c_2<T> implements Factory<T> {
    public final T f;

    public c_2(T f) {
        this.f = f;
    }

    @Override
    public T get() {
        return f;
    }
}
