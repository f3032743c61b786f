package inject;

/** javax.inject.Provider of a value. */
public interface ValueProvider<T> extends javax.inject.Provider<T> {
}
