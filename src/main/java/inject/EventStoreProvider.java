package inject;

/** javax.inject.Provider of the event store. */
public interface EventStoreProvider extends javax.inject.Provider<Object> {
}
