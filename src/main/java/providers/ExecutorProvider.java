package providers;

/** javax.inject.Provider of a transport component. */
public interface ExecutorProvider extends javax.inject.Provider<Object> {
}
