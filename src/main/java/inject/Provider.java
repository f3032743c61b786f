package inject;

/** javax.inject.Provider of a value. */
public interface Provider<T> extends javax.inject.Provider<T> {
}
