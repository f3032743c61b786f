package inject;

/** javax.inject.Provider of the work initializer. */
public interface InitializerProvider<T> extends javax.inject.Provider<T> {
}
