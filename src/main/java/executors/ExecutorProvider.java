package executors;

/** javax.inject.Provider of an executor. */
public interface ExecutorProvider<T> extends javax.inject.Provider<T> {
}
