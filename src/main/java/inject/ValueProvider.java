package inject;

/** javax.inject.Provider of a value. */
public interface ValueProvider extends javax.inject.Provider<Object> {
}
