package executors;

/** javax.inject.Provider of an executor. */
public interface ExecutorProvider extends javax.inject.Provider<Object> {
}
