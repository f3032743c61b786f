package inject;

/** dagger.internal.Factory. */
public interface ObjectProvider<T> extends dagger.internal.Factory<T> {
}
