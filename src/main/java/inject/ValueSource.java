package inject;

/** javax.inject.Provider of an SDK component. */
public interface ValueSource extends javax.inject.Provider<Object> {
}
