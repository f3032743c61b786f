/*
 * A constant provider of any type that adds nothing to ConstantProvider.
 */
package inject;

/** Dagger's InstanceFactory holding a Context. */
public final class ContextWrapper<T> extends ConstantProvider<T> {
    public ContextWrapper(T instance) {
        super(instance);
    }
}
