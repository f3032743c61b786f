package O5;

/** javax.inject.Provider. */
public interface a_2<T> extends javax.inject.Provider<T> {
}
