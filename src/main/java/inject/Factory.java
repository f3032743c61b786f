package inject;

/** dagger.internal.Factory. */
public interface Factory extends dagger.internal.Factory<Object> {
}
