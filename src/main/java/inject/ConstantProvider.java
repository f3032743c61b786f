/*
 * A provider that returns the one non-null object it was built with on every get.
 */
package inject;

/** Dagger's InstanceFactory: always gives the one instance it holds. */
public class ConstantProvider<T> implements dagger.internal.Factory<T> {
    public final T instance;

    public ConstantProvider(T instance) {
        // A null instance throws NullPointerException with the given message at construction.
        this.instance = dagger.internal.Preconditions.checkNotNull(instance, "instance cannot be null");
    }

    @Override
    public final T get() {
        return instance;
    }
}
