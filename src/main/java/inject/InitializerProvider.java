package inject;

/** javax.inject.Provider of the work initializer. */
public interface InitializerProvider extends javax.inject.Provider<Object> {
}
