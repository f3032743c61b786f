package inject;

/** javax.inject.Provider of a value. */
public interface Provider extends javax.inject.Provider<Object> {
}
