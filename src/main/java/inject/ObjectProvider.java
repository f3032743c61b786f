package inject;

/** dagger.internal.Factory. */
public interface ObjectProvider extends dagger.internal.Factory<Object> {
}
