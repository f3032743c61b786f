package inject;

/** Dagger's InstanceFactory of the application Context, read as context. */
public final class ContextProvider<T> extends ConstantProvider<T> {
    public ContextProvider(T context) {
        super(context);
    }

    public T getContext() {
        return instance;
    }
}
