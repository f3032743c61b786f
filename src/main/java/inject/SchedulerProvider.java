package inject;

/** javax.inject.Provider of the scheduler. */
public interface SchedulerProvider<T> extends javax.inject.Provider<T> {
}
