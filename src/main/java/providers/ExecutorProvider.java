package providers;

/** javax.inject.Provider of a transport component. */
public interface ExecutorProvider<T> extends javax.inject.Provider<T> {
}
