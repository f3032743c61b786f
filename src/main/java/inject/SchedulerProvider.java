package inject;

/** javax.inject.Provider of the scheduler. */
public interface SchedulerProvider extends javax.inject.Provider<Object> {
}
