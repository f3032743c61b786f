package inject;

/** javax.inject.Provider of the event store. */
public interface EventStoreProvider<T> extends javax.inject.Provider<T> {
}
