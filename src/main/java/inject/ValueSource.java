package inject;

/** javax.inject.Provider of an SDK component. */
public interface ValueSource<T> extends javax.inject.Provider<T> {
}
