/*
 * A constant provider whose getContext returns the same held object, typed as Object.
 */
package inject;

/** Dagger's InstanceFactory of the application Context, read as context. */
public final class ContextProvider extends ConstantProvider<Object> {
    public ContextProvider(Object context) {
        super(context);
    }

    public Object getContext() {
        return instance;
    }
}
